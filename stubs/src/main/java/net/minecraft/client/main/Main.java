// Stand-in for the game and the loader starting the mod (loadMod), and the project's example (main): the
// README lists the input lines it reads, each one tick, after which it prints what the screen draws.
package net.minecraft.client.main;

import com.rendatia.qdc_core_4_5.api.ParticleCollection;
import com.rendatia.qdc_core_4_5.api.QdcApi;
import com.rendatia.qdc_quantum_potion_overload.QuantumPotionOverload;
import com.rendatia.qdc_quantum_potion_overload.QuantumPotionOverloadClient;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.network.packets.myData;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.RegisterKeyMappingsEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.LevelTickEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;

/**
 * Unlike the game's Main, which parses launch options and starts the client, this one fills in
 * discovered potions and stored particles, logs a player in and then runs the commands read from
 * standard input against the open screen.
 */
public class Main {
    public static final int KEY_P = 80;
    public static final IEventBus MOD_BUS = BusBuilder.builder().build();
    public static final ModContainer CONTAINER = new ModContainer();
    public static final ServerLevel LEVEL = new ServerLevel();

    public static void loadMod() {
        new QuantumPotionOverload(MOD_BUS, CONTAINER);
        new QuantumPotionOverloadClient(CONTAINER);
        MOD_BUS.register(QuantumPotionOverloadClient.class);
        NeoForge.EVENT_BUS.register(QuantumPotionOverloadClient.class);
        MOD_BUS.post(new FMLClientSetupEvent());
        MOD_BUS.post(new RegisterPayloadHandlersEvent());
        MOD_BUS.post(new RegisterKeyMappingsEvent());
    }

    public static Player logIn() {
        Minecraft.getInstance().player = new Player();
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(Minecraft.getInstance().player));
        return Minecraft.getInstance().player;
    }

    /** One game tick: the server level, then the client. */
    public static void tick() {
        // Only the Post events are posted here, while the game also posts a Pre event before each
        // of these ticks.
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(LEVEL));
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    public static ItemStack discover(ParticleCollection particles, MobEffectInstance... effects) {
        ItemStack potion = new ItemStack(Items.POTION);
        potion.set(DataComponents.POTION_CONTENTS, new PotionContents(List.of(effects)));
        QdcApi.QDC_CORE.FUNCTIONS.DISCOVERED.put(potion, particles);
        return potion;
    }

    public static void main(String[] args) throws IOException {
        Minecraft mc = Minecraft.getInstance();
        // The first argument is taken as the user name here, while the game reads the name from a
        // --username option.
        mc.user = new User(args.length > 0 ? args[0] : "Dev");
        loadMod();
        for (int amplifier = 0; amplifier < 5; amplifier++) {
            for (Holder<MobEffect> effect : List.of(MobEffects.MOVEMENT_SPEED, MobEffects.MOVEMENT_SLOWDOWN,
                    MobEffects.DAMAGE_BOOST, MobEffects.JUMP, MobEffects.POISON)) {
                discover(new ParticleCollection().add("fire", 2 + amplifier).add("water", 1),
                        new MobEffectInstance(effect, 3600, amplifier));
            }
        }
        discover(new ParticleCollection().add("water", 1)).set(DataComponents.CUSTOM_NAME,
                Component.literal("Water Bottle"));
        QdcApi.QDC_CORE.FUNCTIONS.STORED.add("fire", 10).add("water", 4);
        QuantumPotionOverload.packetItem = new ItemStack(Items.POTION);
        Player player = logIn();
        player.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1800, 0));
        player.addEffect(new MobEffectInstance(MobEffects.LUCK, 6000, 0));
        KeyMapping.click(KEY_P);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        int mouseX = 0;
        int mouseY = 0;
        String line = "";
        do {
            String[] words = line.trim().split("\\s+");
            if (words[0].equals("send")) {
                int slot = Integer.parseInt(words[1]);
                PacketDistributor.sendToServer(new myData.MyData(slot));
                ItemStack stack = slot >= 0 && slot < player.getInventory().getContainerSize()
                        ? player.getInventory().getItem(slot) : null;
                System.out.println("inventory slot " + slot + ": " + (stack == null ? "empty" : stack.getHoverName().getString()));
            } else if (words[0].equals("store")) {
                QdcApi.QDC_CORE.FUNCTIONS.STORED.add(words[1], Double.parseDouble(words[2]));
            } else if (words.length >= 3) {
                mouseX = Integer.parseInt(words[1]);
                mouseY = Integer.parseInt(words[2]);
                if (words[0].equals("click")) {
                    mc.screen.mouseClicked(mouseX, mouseY, 0);
                } else if (words[0].equals("scroll")) {
                    mc.screen.mouseScrolled(mouseX, mouseY, 0, Double.parseDouble(words[3]));
                }
            }
            tick();
            GuiGraphics guiGraphics = new GuiGraphics();
            mc.screen.render(guiGraphics, mouseX, mouseY, 0);
            System.out.println("== " + mc.screen.getClass().getSimpleName() + ", mouse at " + mouseX + "," + mouseY
                    + ", last sound: " + player.lastSound + ", stored: " + QdcApi.QDC_CORE.FUNCTIONS.STORED.amounts);
            guiGraphics.lines.forEach(System.out::println);
        } while ((line = in.readLine()) != null);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
    }
}
