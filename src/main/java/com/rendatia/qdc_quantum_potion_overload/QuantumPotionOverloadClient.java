package com.rendatia.qdc_quantum_potion_overload;

import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.screen.PotionOverloadScreen;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.network.ServerPayloadHandler;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.network.packets.myData;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = "qdc_quantum_potion_overload", dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = "qdc_quantum_potion_overload", value = Dist.CLIENT)
public class QuantumPotionOverloadClient {
    // P (GLFW key code 80) opens the screen.
    public static final KeyMapping OPEN_SCREEN_KEY = new KeyMapping(
            "key.qdc_quantum_potion_overload.open", 80, "key.categories.qdc_quantum_potion_overload");

    public QuantumPotionOverloadClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        // The config screen is accessed by going to the Mods screen > clicking on your mod > clicking on config.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        // Some client setup code
        QuantumPotionOverload.LOGGER.info("HELLO FROM CLIENT SETUP");
        // Reading the user name is possible only because this class loads on the client alone.
        QuantumPotionOverload.LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }

    @SubscribeEvent
    public static void register(RegisterPayloadHandlersEvent event) {
        // Both sides must register this channel under the same version string; a mismatch stops
        // the connection from negotiating it.
        final PayloadRegistrar registrar = event.registrar("1");
        // One handler receives this payload whichever direction it travels, so it runs for
        // client-to-server and server-to-client sends alike.
        registrar.playBidirectional(
                myData.MyData.TYPE,
                myData.MyData.STREAM_CODEC,
                                    ServerPayloadHandler::handleInventoryDataOnMain
        ); // ADD NEW PER DATA PACKET HERE
    }

    @SubscribeEvent
    static void registerKeys(RegisterKeyMappingsEvent event) {
        event.register(OPEN_SCREEN_KEY);
    }

    @SubscribeEvent
    static void onClientTick(ClientTickEvent.Post event) {
        while (OPEN_SCREEN_KEY.consumeClick()) {
            Minecraft.getInstance().setScreen(new PotionOverloadScreen());
        }
    }
}
