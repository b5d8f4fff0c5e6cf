/*
 * Wraps one MobEffectInstance with everything the potion screen needs to show it: its sprite,
 * tooltip lines, name and duration text, its slot position and its background colour. The
 * constructor fills these once through setData. Items built with particles stand for entries in
 * the add-effect window, and the other items stand for effects already on the player. Comparison
 * methods match items by effect identity, amplifier and duration. Hover checks and sprite drawing
 * both depend on a position given through setPos.
 */
package com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.classes;

import com.rendatia.qdc_core_4_5.api.GuiFunctions;
import com.rendatia.qdc_core_4_5.api.ParticleCollection;
import com.rendatia.qdc_core_4_5.api.QdcApi;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.settings.PotionOverloadScreenSettings;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.functions.PotionFunctions;

import java.awt.Point;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.resources.MobEffectTextureManager;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;

public class PotionEffectItem {
    public MobEffectInstance potionEffectInstance;
    public TextureAtlasSprite sprite = null;
    public List<Component> tooltipLines;
    public ParticleCollection particles;
    public String name;
    public int duration;
    public String durationStr;
    public boolean isHoveringOver;
    public Point pos;
    /**
     * Starts as the default item colour; setOnPlayer switches it to the on-player colour.
     */
    public QdcApi.QDC_CORE.ENUMS.TextureColor bg = PotionOverloadScreenSettings.CONSTANTS.ITEMS.BG_COLOR;
    public int curLvl = -1;
    public boolean isOnPlayer = false;
    public boolean hasBetterOnPlayer = false;
    /**
     * Only the particle constructor sets this to true, and WorkWindow uses it to choose between
     * applying and extracting an effect.
     */
    public boolean isInAddWindow = false;

    public PotionEffectItem(MobEffectInstance potionEffectInstance) {
        this.potionEffectInstance = potionEffectInstance;
        setData();
    }

    /**
     * The particle collection is cloned, so later changes to the caller's collection do not change
     * this item's cost.
     */
    public PotionEffectItem(MobEffectInstance potionEffectInstance,
                            ParticleCollection particles) {
        this.potionEffectInstance = potionEffectInstance;
        this.particles = particles.clone();
        // IF HAVE PARTICLES, THEN IS IN ADD MENU WINDOW
        isInAddWindow = true;
        setData();
    }

    /**
     * The name, duration and tooltip are taken from the instance once, here, so they do not follow
     * later changes to the instance.
     */
    private void setData() {
        loadSprite();
        tooltipLines = PotionFunctions.getMobEffectTooltipLines(
                                                potionEffectInstance
        );
        duration = potionEffectInstance.getDuration();
        String[] effectData =
                PotionFunctions.getMobEffectNameAndDurationStrings(
                                                   potionEffectInstance
                );
        // Index 0 of the returned array is the display name and index 1 is the formatted duration.
        name = effectData[0];
        durationStr = effectData[1];
    }

    /**
     * Looks up the effect's icon in the client's mob-effect texture atlas, so it needs a running
     * Minecraft client.
     */
    private void loadSprite() {
        MobEffectTextureManager textureManager =
                Minecraft.getInstance().getMobEffectTextures();
        sprite = textureManager.get(potionEffectInstance.getEffect());
    }

    public void setOnPlayer() {
        isOnPlayer = true;
        bg = PotionOverloadScreenSettings.CONSTANTS.ITEMS.BG_COLOR_ON_PLAYER;
    }

    /**
     * Draws the icon inset by 2 pixels on each side of the item box; for example, if SIZE were 18
     * by 18, the icon would be 14 by 14 at offset (2, 2). setPos must have been called first,
     * otherwise pos is null.
     */
    public void renderSprite(GuiGraphics guiGraphics, Point windowPos) {
        guiGraphics.blit(
                         windowPos.x + pos.x + 2,
                         windowPos.y + pos.y + 2,
                         0,
                         PotionOverloadScreenSettings.CONSTANTS.ITEMS.SIZE.x - 4,
                         PotionOverloadScreenSettings.CONSTANTS.ITEMS.SIZE.y - 4,
                         sprite
        );
    }

    /**
     * Same drawing as the other overload, but at the given position instead of the stored one.
     */
    public void renderSprite(GuiGraphics guiGraphics, Point windowPos,
                             Point pos) {
        guiGraphics.blit(
                         windowPos.x + pos.x + 2,
                         windowPos.y + pos.y + 2,
                         0,
                         PotionOverloadScreenSettings.CONSTANTS.ITEMS.SIZE.x - 4,
                         PotionOverloadScreenSettings.CONSTANTS.ITEMS.SIZE.y - 4,
                         sprite
        );
    }

    public void setPos(Point pos) {
        // Copies the Point, so if the caller later moves its own Point, this item stays where it
        // is.
        this.pos = new Point(pos);
    }

    public void renderToolTip(GuiGraphics guiGraphics, Font font, int x,
                              int y) {
        guiGraphics.renderComponentTooltip(font, tooltipLines, x, y);
    }

    public boolean isSameEffect(PotionEffectItem other) {
        // Compares the effect objects by reference with ==, so two items match only when they
        // resolve to the same registered effect instance.
        if (this.potionEffectInstance.getEffect().value() ==
            other.potionEffectInstance.getEffect().value()) {
            return true;
        }
        return false;
    }

    public boolean isSameEffectAndAmplifier(PotionEffectItem other) {
        if (this.potionEffectInstance.getEffect().value() ==
            other.potionEffectInstance.getEffect().value() &&
            this.potionEffectInstance.getAmplifier() ==
            other.potionEffectInstance.getAmplifier()) {
            return true;
        }
        return false;
    }

    /**
     * The amplifier must be strictly greater: amplifier 2 against 1 gives true, and 1 against 1
     * gives false.
     */
    public boolean isSameEffectAndHigherAmplifier(PotionEffectItem other) {
        if (this.potionEffectInstance.getEffect().value() ==
            other.potionEffectInstance.getEffect().value() &&
            this.potionEffectInstance.getAmplifier() >
            other.potionEffectInstance.getAmplifier()) {
            return true;
        }
        return false;
    }

    /**
     * Ignores position, flags and particles, and matches only on effect, duration and amplifier.
     */
    public boolean isSameItem(PotionEffectItem other) {
        if (this.potionEffectInstance.getEffect().value() ==
            other.potionEffectInstance.getEffect().value() &&
            this.potionEffectInstance.getDuration() ==
            other.potionEffectInstance.getDuration() &&
            this.potionEffectInstance.getAmplifier() ==
            other.potionEffectInstance.getAmplifier()) {
            return true;
        }
        return false;
    }

    /**
     * Also stores the result in isHoveringOver, so render code can read it later without checking
     * again.
     */
    public boolean checkIfHoveringOver(Point windowPos, int mouseX,
                                       int mouseY) {
        isHoveringOver = GuiFunctions.isHoveringOver(
                                        windowPos,
                                        pos,
                                        PotionOverloadScreenSettings.CONSTANTS.ITEMS.SIZE,
                                        new Point(mouseX, mouseY)
        );
        return isHoveringOver;
    }
}
