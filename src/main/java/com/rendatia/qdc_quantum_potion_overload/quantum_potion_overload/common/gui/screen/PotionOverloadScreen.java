/*
 * Client screen with three windows: a grid of discovered effects paged into tabs, the player's
 * effects through PlayerEffectListWindow, and a WorkWindow for whichever tile was last clicked.
 * init builds the lists. render draws both list windows, then the work window, then the hovered
 * tile's tooltip on top. A single GuiButton is handed to every WorkWindow, which sets its text,
 * visibility and enabled state. Clicking the button asks the work window to act; on success the
 * player's list is rebuilt in place, and on failure the work window rereads its data.
 */
package com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.screen;

import com.rendatia.qdc_core_4_5.api.GuiFunctions;
import com.rendatia.qdc_core_4_5.api.QdcApi;
import com.rendatia.qdc_quantum_potion_overload.QuantumPotionOverload;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.classes.AddEffectWindowTab;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.classes.PotionEffectItem;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.classes.WorkWindow;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.classes.discovered_potions_box.DiscoveredPotionItem;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.classes.discovered_potions_box.DiscoveredPotionsBox;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.classes.player_data.PlayerEffectListWindow;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.classes.player_data.PlayerEffectWindowTab;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.functions.GuiSoundFunctions;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.settings.GlobalSettings;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.settings.PotionOverloadScreenSettings.ADD_LIST_WINDOW;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.settings.PotionOverloadScreenSettings.CONSTANTS;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.settings.PotionOverloadScreenSettings.HAVE_LIST_WINDOW;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.settings.PotionOverloadScreenSettings.WORK_WINDOW;

import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * The mod's one screen: discovered effects to apply (top left), the player's effects to extract or
 * remove (bottom left) and the work window of the selected effect (right). Scrolling over a list
 * window turns its tabs.
 */
public class PotionOverloadScreen extends Screen {
    /**
     * Step between text lines; it is also the gap between a list window's title and the window's
     * top edge.
     */
    private static final int LINE_HEIGHT = 10;
    private static final int TEXT_COLOR = QdcApi.QDC_CORE.ENUMS.TextureColor.WHITE_1.argb;
    private static final int GRAY_TEXT_COLOR = QdcApi.QDC_CORE.ENUMS.TextureColor.GRAY_1.argb;

    public DiscoveredPotionsBox discoveredPotionsBox;
    /**
     * Tiles of the discovered effects, filled in init. Each tab's hasSpace decides when a new tab
     * starts.
     */
    public List<AddEffectWindowTab> addTabs = new ArrayList<>();
    /**
     * Index of the shown discovered tab; scrolling keeps it within addTabs.
     */
    public int curAddTab = 0;
    public PlayerEffectListWindow playerEffectListWindow;
    /**
     * Null until a tile is clicked; each tile click replaces it with a new WorkWindow.
     */
    public WorkWindow workWindow = null;
    /**
     * Created once and shared with every WorkWindow, so it keeps the state the latest one gave it.
     */
    public GuiButton button = new GuiButton();

    public PotionOverloadScreen() {
        super(Component.literal("Quantum Potion Overload"));
    }

    @Override
    protected void init() {
        // Screen.init runs again on resize, so the discovered box is read anew and the tabs are
        // cleared before refilling.
        discoveredPotionsBox = new DiscoveredPotionsBox();
        addTabs.clear();
        for (DiscoveredPotionItem item : discoveredPotionsBox.allPotionEffects) {
            if (addTabs.isEmpty() || !addTabs.get(addTabs.size() - 1).hasSpace) {
                addTabs.add(new AddEffectWindowTab());
            }
            // Add tiles carry the discovered item's particle collection; tiles for the player's
            // effects are built from the effect alone.
            addTabs.get(addTabs.size() - 1).add(new PotionEffectItem(item.potionEffectInstance, item.particles));
        }
        playerEffectListWindow = new PlayerEffectListWindow();
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        AddEffectWindowTab addTab = getCurAddTab();
        PlayerEffectWindowTab haveTab = getCurHaveTab();
        // Tab numbers are one-based, and the total never drops below 1, so an empty list reads
        // "Discovered 1/1".
        renderListWindow(guiGraphics, ADD_LIST_WINDOW.POS, ADD_LIST_WINDOW.SIZE,
                "Discovered " + (curAddTab + 1) + "/" + Math.max(1, addTabs.size()),
                addTab == null ? List.of() : addTab.itemList);
        renderListWindow(guiGraphics, HAVE_LIST_WINDOW.POS, HAVE_LIST_WINDOW.SIZE,
                "On you " + (playerEffectListWindow.curTab + 1) + "/" + Math.max(1, playerEffectListWindow.tabs.size()),
                haveTab == null ? List.of() : haveTab.itemList);
        if (workWindow != null) {
            renderWorkWindow(guiGraphics);
        }
        // The hovered tile is found last so its tooltip is drawn over the windows.
        PotionEffectItem hovered = getHoveredItem(mouseX, mouseY);
        if (hovered != null) {
            hovered.renderToolTip(guiGraphics, font, mouseX, mouseY);
        }
    }

    private void renderWindow(GuiGraphics guiGraphics, Point pos, Point size) {
        guiGraphics.fill(pos.x, pos.y, pos.x + size.x, pos.y + size.y, GlobalSettings.WINDOW.WINDOW_FILL_COLOR.argb);
        guiGraphics.renderOutline(pos.x, pos.y, size.x, size.y, GlobalSettings.WINDOW.WINDOW_BORDER_COLOR.argb);
    }

    private void renderListWindow(GuiGraphics guiGraphics, Point pos, Point size, String title,
                                  List<PotionEffectItem> items) {
        renderWindow(guiGraphics, pos, size);
        // The title sits one line above the window's top edge.
        guiGraphics.drawString(font, title, pos.x, pos.y - LINE_HEIGHT, TEXT_COLOR);
        for (PotionEffectItem item : items) {
            renderTile(guiGraphics, item, pos, item.pos);
        }
    }

    private void renderTile(GuiGraphics guiGraphics, PotionEffectItem item, Point windowPos, Point pos) {
        // Tile positions are relative to their window, so the window's position is added.
        int x = windowPos.x + pos.x;
        int y = windowPos.y + pos.y;
        guiGraphics.fill(x, y, x + CONSTANTS.ITEMS.SIZE.x, y + CONSTANTS.ITEMS.SIZE.y, item.bg.argb);
        item.renderSprite(guiGraphics, windowPos, pos);
    }

    private void renderWorkWindow(GuiGraphics guiGraphics) {
        Point pos = WORK_WINDOW.POS;
        PotionEffectItem item = workWindow.potionItem;
        renderWindow(guiGraphics, pos, WORK_WINDOW.SIZE);
        // The selected tile is drawn again at the work window's top left, with its name and
        // duration to the right.
        renderTile(guiGraphics, item, pos, new Point(4, 4));
        guiGraphics.drawString(font, item.name, pos.x + 26, pos.y + 4, TEXT_COLOR);
        guiGraphics.drawString(font, item.durationStr, pos.x + 26, pos.y + 4 + LINE_HEIGHT, GRAY_TEXT_COLOR);
        List<String> lines = new ArrayList<>();
        if (workWindow.particleGuiItemBox != null) {
            lines.addAll(workWindow.particleGuiItemBox.lines);
        }
        // The make count and the time the player already has are shown only for tiles from the
        // discovered list.
        if (item.isInAddWindow) {
            lines.add("Can make: " + workWindow.canMakeAmount);
            lines.add("On you: " + workWindow.onPlayerDuration);
        }
        // Text starts below the tile row and moves down one LINE_HEIGHT per line.
        int y = pos.y + 28;
        for (String line : lines) {
            guiGraphics.drawString(font, line, pos.x + 4, y, TEXT_COLOR);
            y += LINE_HEIGHT;
        }
        if (button.visible) {
            int x = pos.x + WORK_WINDOW.BUTTON_POS.x;
            int buttonY = pos.y + WORK_WINDOW.BUTTON_POS.y;
            // The button reuses the tile colours: green when enabled, grey when not.
            guiGraphics.fill(x, buttonY, x + WORK_WINDOW.BUTTON_SIZE.x, buttonY + WORK_WINDOW.BUTTON_SIZE.y,
                    (button.enabled ? CONSTANTS.ITEMS.BG_COLOR_ON_PLAYER : CONSTANTS.ITEMS.BG_COLOR).argb);
            guiGraphics.drawString(font, button.text, x + 6, buttonY + 6, TEXT_COLOR);
        }
    }

    @Override
    public boolean mouseClicked(double mouseX, double mouseY, int mouseButton) {
        Point mouse = new Point((int) mouseX, (int) mouseY);
        // The click counts only when the button is both visible and enabled. BUTTON_POS is
        // relative to the work window, so WORK_WINDOW.POS is passed as the window position.
        if (button.visible && button.enabled
                && GuiFunctions.isHoveringOver(WORK_WINDOW.POS, WORK_WINDOW.BUTTON_POS, WORK_WINDOW.BUTTON_SIZE, mouse)) {
            // true means the action went through. The player's effects then changed, so the list
            // is rebuilt in place and the work window keeps its reference to it.
            if (workWindow.handleButtonClick()) {
                GuiSoundFunctions.playClickSound(QuantumPotionOverload.curPlayer);
                playerEffectListWindow.rebuild();
            } else {
                // The store changed since the work window last read it.
                workWindow.refresh();
                GuiSoundFunctions.playErrorSound(QuantumPotionOverload.curPlayer);
            }
            return true;
        }
        // Any other click is tested against the current tab of each list. Clicking a tile always
        // opens a fresh work window, even for the tile already selected.
        PotionEffectItem clicked = getHoveredItem(mouse.x, mouse.y);
        if (clicked != null) {
            workWindow = new WorkWindow(clicked, button, discoveredPotionsBox, playerEffectListWindow);
            GuiSoundFunctions.playClickSound(QuantumPotionOverload.curPlayer);
            return true;
        }
        // false reports the click as unhandled.
        return false;
    }

    /**
     * Scrolling down over a list window shows its next tab, scrolling up the one before.
     */
    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        Point mouse = new Point((int) mouseX, (int) mouseY);
        // A negative scrollY, the wheel turned down, moves to the next tab.
        int step = scrollY < 0 ? 1 : -1;
        // A zero window position makes the list window's own position the hover origin, so the
        // whole window is the hover area.
        if (GuiFunctions.isHoveringOver(new Point(), ADD_LIST_WINDOW.POS, ADD_LIST_WINDOW.SIZE, mouse)) {
            // Clamped to the last tab, then to 0. With two tabs and curAddTab 1, a further down
            // scroll stays at 1; with no tabs, min gives -1 and max keeps 0.
            curAddTab = Math.max(0, Math.min(addTabs.size() - 1, curAddTab + step));
            return true;
        }
        if (GuiFunctions.isHoveringOver(new Point(), HAVE_LIST_WINDOW.POS, HAVE_LIST_WINDOW.SIZE, mouse)) {
            playerEffectListWindow.curTab = Math.max(0,
                    Math.min(playerEffectListWindow.tabs.size() - 1, playerEffectListWindow.curTab + step));
            return true;
        }
        return false;
    }

    private AddEffectWindowTab getCurAddTab() {
        // Null when there are no tabs, and so whenever curAddTab is past the end.
        return curAddTab < addTabs.size() ? addTabs.get(curAddTab) : null;
    }

    private PlayerEffectWindowTab getCurHaveTab() {
        List<PlayerEffectWindowTab> tabs = playerEffectListWindow.tabs;
        return playerEffectListWindow.curTab < tabs.size() ? tabs.get(playerEffectListWindow.curTab) : null;
    }

    /**
     * checkIfHoveringOver updates the tab's curItemHover, and this runs both for render's tooltip
     * and for clicks. The discovered tab is checked first; the player's tab result is returned as
     * it is, possibly null.
     */
    private PotionEffectItem getHoveredItem(int mouseX, int mouseY) {
        AddEffectWindowTab addTab = getCurAddTab();
        if (addTab != null) {
            addTab.checkIfHoveringOver(ADD_LIST_WINDOW.POS, mouseX, mouseY);
            if (addTab.curItemHover != null) {
                return addTab.curItemHover;
            }
        }
        PlayerEffectWindowTab haveTab = getCurHaveTab();
        if (haveTab != null) {
            haveTab.checkIfHoveringOver(HAVE_LIST_WINDOW.POS, mouseX, mouseY);
            return haveTab.curItemHover;
        }
        return null;
    }

    /**
     * The work window's button; the work window sets its text and state.
     */
    public static class GuiButton {
        public String text = "";
        /**
         * Hidden and disabled until a work window sets them. render and mouseClicked both read
         * these flags.
         */
        public boolean visible = false;
        public boolean enabled = false;

        public void setVisibleState(boolean visible) {
            this.visible = visible;
        }

        public void setEnabledState(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
