/*
 * Mod entry point that registers this instance on the NeoForge game event bus and forwards player
 * login, logout and server level ticks to MainBox. Login stores the player in the static
 * curPlayer, which the screen reads for its sounds, and then loads that player's mod data. Logout
 * saves the data before clearing it. Each post tick of a server level lets MainBox process items
 * in that level.
 */
package com.rendatia.qdc_quantum_potion_overload;

import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.boxes.MainBox;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

@Mod("qdc_quantum_potion_overload")
public class QuantumPotionOverload {
    public static final Logger LOGGER = LoggerFactory.getLogger(QuantumPotionOverload.class);
    // The logged-in player, whose effects the screen shows.
    public static Player curPlayer;
    // The item that a received MyData payload puts into the player's inventory.
    public static ItemStack packetItem;

    public QuantumPotionOverload(IEventBus modEventBus, ModContainer container) {
        NeoForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        curPlayer = event.getEntity();
        MainBox.loadModData(curPlayer);
    }

    @SubscribeEvent
    public void onPlayerLoggedOut(PlayerEvent.PlayerLoggedOutEvent event) {
        MainBox.saveData(event.getEntity());
        MainBox.clearModData();
    }

    @SubscribeEvent
    public void onLevelTick(LevelTickEvent.Post event) {
        // Level ticks fire for client levels too, so this check keeps item processing to server
        // levels.
        if (event.getLevel() instanceof ServerLevel serverLevel) {
            MainBox.processItems(serverLevel);
        }
    }
}
