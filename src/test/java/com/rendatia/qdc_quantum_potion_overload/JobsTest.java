/*
 * Runs the mod through whole user tasks. The mod is started once with stderr captured. Before each
 * test the discovered effects, stored particles and screen are reset and a player logs in. Tests
 * then press the key, click and scroll at tile and button positions taken from the layout
 * settings. Assertions read the screen's fields, the draw lines recorded by GuiGraphics, the
 * player's effects and last sound, and the shared STORED collection.
 */
package com.rendatia.qdc_quantum_potion_overload;

import static org.junit.jupiter.api.Assertions.*;

import com.rendatia.qdc_core_4_5.api.ParticleCollection;
import com.rendatia.qdc_core_4_5.api.QdcApi;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.classes.discovered_potions_box.DiscoveredPotionsBox;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.screen.PotionOverloadScreen;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.settings.PotionOverloadScreenSettings.*;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.network.packets.myData;
import java.awt.Point;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.main.Main;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Each job as a player reaches it: the host starts the mod, the P key opens the screen, the mouse uses it. */
class JobsTest {
    /**
     * The same collection the mod reads, so tests set stored amounts directly and see what the mod
     * takes or refunds.
     */
    static final ParticleCollection STORED = QdcApi.QDC_CORE.FUNCTIONS.STORED;
    static String startLog;
    Player player;

    @BeforeAll
    static void startMod() {
        // stderr is swapped only around the mod start and restored afterwards; startLog keeps what
        // the start wrote.
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        // The user is set before loading because the start logs the player's name.
        Minecraft.getInstance().user = new User("Steve");
        Main.loadMod();
        System.setErr(err);
        startLog = log.toString();
    }

    @BeforeEach
    void logIn() {
        // Discovered effects and stored particles are static and outlive a test, so they are
        // emptied first. Closing any screen lets openScreen start from none.
        QdcApi.QDC_CORE.FUNCTIONS.DISCOVERED.clear();
        STORED.amounts.clear();
        Minecraft.getInstance().setScreen(null);
        player = Main.logIn();
    }

    static PotionOverloadScreen openScreen() {
        // The key press is acted on only during a tick, so a tick runs before the screen is read.
        KeyMapping.click(Main.KEY_P);
        Main.tick();
        return (PotionOverloadScreen) Minecraft.getInstance().screen;
    }

    static void click(PotionOverloadScreen screen, Point windowPos, Point pos) {
        // Aims one pixel in from the top-left corner, which lies inside the hover bounds of the
        // tile or button.
        screen.mouseClicked(windowPos.x + pos.x + 1, windowPos.y + pos.y + 1, 0);
    }

    static void clickButton(PotionOverloadScreen screen) {
        click(screen, WORK_WINDOW.POS, WORK_WINDOW.BUTTON_POS);
    }

    static void clickAddTile(PotionOverloadScreen screen, int index) {
        // Always uses the first tab, so index must be below that tab's size.
        click(screen, ADD_LIST_WINDOW.POS, screen.addTabs.get(0).itemList.get(index).pos);
    }

    static void clickHaveTile(PotionOverloadScreen screen, int index) {
        click(screen, HAVE_LIST_WINDOW.POS, screen.playerEffectListWindow.tabs.get(0).itemList.get(index).pos);
    }

    static MobEffectInstance effect(Holder<MobEffect> effect, int duration, int amplifier) {
        return new MobEffectInstance(effect, duration, amplifier);
    }

    @Test
    void modStartRegistersTheConfigScreenAndLogsClientSetup() {
        IConfigScreenFactory factory = Main.CONTAINER.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        assertInstanceOf(ConfigurationScreen.class, factory.createScreen(Main.CONTAINER, null));
        assertTrue(startLog.contains("HELLO FROM CLIENT SETUP"), startLog);
        assertTrue(startLog.contains("MINECRAFT NAME >> Steve"), startLog);
    }

    @Test
    void logInSetsTheCurrentPlayer() {
        assertSame(player, QuantumPotionOverload.curPlayer);
    }

    @Test
    void payloadPutsACopyOfThePacketItemIntoTheSlot() {
        // The payload must be registered under its type id, at version "1", in both directions.
        PayloadRegistrar.Registration<?> registration = PayloadRegistrar.REGISTRATIONS.get(myData.MyData.TYPE.id());
        assertEquals("1", registration.version());
        assertEquals("bidirectional", registration.flow());
        QuantumPotionOverload.packetItem = new ItemStack(Items.POTION);
        PacketDistributor.sendToServer(new myData.MyData(3));
        ItemStack received = player.getInventory().getItem(3);
        // Slot 3 must hold a different stack of the same item, so later changes to packetItem do
        // not reach the inventory.
        assertNotSame(QuantumPotionOverload.packetItem, received);
        assertSame(Items.POTION, received.getItem());
    }

    @Test
    void payloadOutsideTheInventoryOrWithoutAnItemChangesNothing() {
        QuantumPotionOverload.packetItem = new ItemStack(Items.POTION);
        // -1 and 36 are outside the 36 slots checked below, and a null packetItem writes nothing
        // even to slot 0, so all 36 slots must stay empty.
        PacketDistributor.sendToServer(new myData.MyData(-1));
        PacketDistributor.sendToServer(new myData.MyData(36));
        QuantumPotionOverload.packetItem = null;
        PacketDistributor.sendToServer(new myData.MyData(0));
        for (int slot = 0; slot < 36; slot++) {
            assertNull(player.getInventory().getItem(slot));
        }
    }

    @Test
    void keyOpensTheScreenOnTheNextTickOnly() {
        // A tick without a key press opens nothing.
        Main.tick();
        assertNull(Minecraft.getInstance().screen);
        assertInstanceOf(PotionOverloadScreen.class, openScreen());
    }

    @Test
    void discoveredEffectsFillTabsOf24AndScrollingReachesTheNext() {
        // 26 amplifiers of one effect give 26 distinct items: a full tab of 24, then 2 on a second
        // tab.
        for (int amplifier = 0; amplifier < 26; amplifier++) {
            Main.discover(new ParticleCollection().add("fire", 1), effect(MobEffects.MOVEMENT_SPEED, 3600, amplifier));
        }
        PotionOverloadScreen screen = openScreen();
        assertEquals(List.of(24, 2), screen.addTabs.stream().map(tab -> tab.itemList.size()).toList());
        // Scrolling down over the add window moves to tab 2. The title then reads "2/2" at (10,
        // 10), one line above the window's top at y 20.
        screen.mouseScrolled(ADD_LIST_WINDOW.POS.x + 1, ADD_LIST_WINDOW.POS.y + 1, 0, -1);
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0);
        assertTrue(graphics.lines.contains("text \"Discovered 2/2\" at 10,10 #FFFFFFFF"), graphics.lines.toString());
    }

    @Test
    void playerEffectsFillTabsOf15InTheOnPlayerColour() {
        for (int i = 0; i < 16; i++) {
            // 16 distinct effects give one full tab of 15 plus one more.
            player.addEffect(effect(new Holder<>("test:effect_" + i, new MobEffect("Effect " + i)), 600, 0));
        }
        PotionOverloadScreen screen = openScreen();
        assertEquals(List.of(15, 1), screen.playerEffectListWindow.tabs.stream().map(tab -> tab.itemList.size()).toList());
        assertSame(CONSTANTS.ITEMS.BG_COLOR_ON_PLAYER, screen.playerEffectListWindow.tabs.get(0).itemList.get(0).bg);
        screen.mouseScrolled(HAVE_LIST_WINDOW.POS.x + 1, HAVE_LIST_WINDOW.POS.y + 1, 0, -1);
        assertEquals(1, screen.playerEffectListWindow.curTab);
    }

    @Test
    void hoverShowsNameWithPotencyAndDuration() {
        Main.discover(new ParticleCollection().add("fire", 1), effect(MobEffects.MOVEMENT_SPEED, 3600, 1));
        PotionOverloadScreen screen = openScreen();
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, ADD_LIST_WINDOW.POS.x + 5, ADD_LIST_WINDOW.POS.y + 5, 0);
        // Amplifier 1 shows as II and 3600 ticks as 3:00; the tooltip is drawn at the mouse point
        // (15, 25).
        assertTrue(graphics.lines.contains("tooltip [Speed II, 3:00] at 15,25"), graphics.lines.toString());
    }

    @Test
    void selectingADiscoveredEffectShowsCostStoreAndApplyButton() {
        Main.discover(new ParticleCollection().add("fire", 4), effect(MobEffects.MOVEMENT_SPEED, 1200, 0));
        STORED.add("fire", 9);
        player.addEffect(effect(MobEffects.MOVEMENT_SPEED, 600, 0));
        PotionOverloadScreen screen = openScreen();
        clickAddTile(screen, 0);
        assertEquals(List.of("fire cost 4.0, stored 9.0"), screen.workWindow.particleGuiItemBox.lines);
        assertEquals(2, screen.workWindow.canMakeAmount);
        assertEquals("0:30", screen.workWindow.onPlayerDuration);
        assertEquals("Apply Potion Effect", screen.button.text);
        assertTrue(screen.button.enabled);
        assertSame(SoundEvents.UI_BUTTON_CLICK.value(), player.lastSound);

        // 3 fire is left, below the cost of 4, so selecting the tile again leaves the button
        // disabled.
        STORED.add("fire", -6);
        clickAddTile(screen, 0);
        assertFalse(screen.button.enabled);
    }

    @Test
    void applyTakesTheCostAndExtendsTheSameEffect() {
        Main.discover(new ParticleCollection().add("fire", 4), effect(MobEffects.MOVEMENT_SPEED, 1200, 0),
                effect(MobEffects.JUMP, 1200, 1));
        STORED.add("fire", 5);
        player.addEffect(effect(MobEffects.MOVEMENT_SPEED, 600, 0));
        player.addEffect(effect(MobEffects.JUMP, 600, 0));
        PotionOverloadScreen screen = openScreen();
        // Sorted by id: jump_boost_1_1200, then speed_0_1200; each costs half of 4. Jump Boost I on the
        // player is another amplifier, so Jump Boost II is added at the potion duration, not extended.
        clickAddTile(screen, 1);
        // Tile 1 is Speed I: it takes 2 of the 5 fire, and the player's 600 ticks grow by 1200 to
        // 1800.
        clickButton(screen);
        clickAddTile(screen, 0);
        // Tile 0 is Jump Boost II: it takes 2 more fire, leaving 1, and the work window, still on
        // it, shows its 1200 ticks as 1:00.
        clickButton(screen);
        List<MobEffectInstance> effects = List.copyOf(player.getActiveEffects());
        assertEquals(1800, effects.get(0).getDuration());
        assertEquals(1200, effects.get(1).getDuration());
        assertEquals(1, effects.get(1).getAmplifier());
        assertEquals(1.0, STORED.get("fire"));
        assertSame(SoundEvents.UI_BUTTON_CLICK.value(), player.lastSound);
        // The player's list is rebuilt in place after each apply, so the screen's reference
        // already holds both tiles.
        assertEquals(2, screen.playerEffectListWindow.tabs.get(0).itemList.size());
        assertEquals("1:00", screen.workWindow.onPlayerDuration);
    }

    @Test
    void applyWithoutEnoughStoredParticlesTakesNothingAndPlaysTheErrorSound() {
        Main.discover(new ParticleCollection().add("fire", 4), effect(MobEffects.MOVEMENT_SPEED, 1200, 0));
        STORED.add("fire", 5);
        PotionOverloadScreen screen = openScreen();
        clickAddTile(screen, 0);
        // The store drops to 3 after the tile was chosen, so the button is still enabled but the
        // payment fails.
        STORED.add("fire", -2);
        clickButton(screen);
        assertEquals(3.0, STORED.get("fire"));
        assertTrue(player.getActiveEffects().isEmpty());
        // The failure plays the error sound, and the refresh that follows disables the button.
        assertSame(SoundEvents.CREEPER_DEATH, player.lastSound);
        assertFalse(screen.button.enabled);
    }

    @Test
    void extractRefundsTheLongestVersionScaledByTimeLeft() {
        Main.discover(new ParticleCollection().add("fire", 4), effect(MobEffects.MOVEMENT_SPEED, 1200, 0));
        // Two discovered versions of Speed I. The 2400-tick one costs 8, and 600 ticks left is a
        // quarter of 2400, so the refund is 8 × 600 / 2400 = 2.
        Main.discover(new ParticleCollection().add("fire", 8), effect(MobEffects.MOVEMENT_SPEED, 2400, 0));
        player.addEffect(effect(MobEffects.MOVEMENT_SPEED, 600, 0));
        PotionOverloadScreen screen = openScreen();
        clickHaveTile(screen, 0);
        assertEquals("Extract Potion Effect", screen.button.text);
        assertEquals(List.of("fire refund 2.0, stored 0.0"), screen.workWindow.particleGuiItemBox.lines);
        clickButton(screen);
        assertTrue(player.getActiveEffects().isEmpty());
        assertEquals(2.0, STORED.get("fire"));
        // Once the effect is gone, the button is hidden and the player's list has no tabs.
        assertFalse(screen.button.visible);
        assertTrue(screen.playerEffectListWindow.tabs.isEmpty());
    }

    @Test
    void removeTakesOffAnEffectWithNoDiscoveredVersion() {
        Main.discover(new ParticleCollection().add("fire", 4), effect(MobEffects.MOVEMENT_SPEED, 1200, 1));
        player.addEffect(effect(MobEffects.MOVEMENT_SPEED, 600, 0));
        PotionOverloadScreen screen = openScreen();
        clickHaveTile(screen, 0);
        assertEquals("Remove Potion Effect", screen.button.text);
        clickButton(screen);
        assertTrue(player.getActiveEffects().isEmpty());
        assertTrue(STORED.amounts.isEmpty());
    }

    @Test
    void discoveredBoxSharesParticlesKeepsTheLongestAndLeavesOutWaterAndInfiniteEffects() {
        Main.discover(new ParticleCollection().add("fire", 2), effect(MobEffects.MOVEMENT_SPEED, 3600, 0));
        Main.discover(new ParticleCollection().add("fire", 6), effect(MobEffects.MOVEMENT_SPEED, 9600, 0),
                effect(MobEffects.JUMP, 1200, 0), effect(MobEffects.LUCK, MobEffectInstance.INFINITE_DURATION, 0));
        Main.discover(new ParticleCollection().add("water", 1), effect(MobEffects.POISON, 600, 0))
                .set(DataComponents.CUSTOM_NAME, Component.literal("Water Bottle"));
        DiscoveredPotionsBox box = new DiscoveredPotionsBox();
        assertEquals(List.of("minecraft:jump_boost_0_1200", "minecraft:speed_0_9600"),
                box.allPotionEffects.stream().map(item -> item.id).toList());
        assertEquals(2.0, box.allPotionEffects.get(1).particles.get("fire"));
    }
}
