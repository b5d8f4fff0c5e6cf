/*
 * Drives the detail panel for one selected potion item and its single action button. Items from
 * the add window cost particles: the button applies the effect, or lengthens it if the player
 * already has it, and it is enabled only while the player can afford the cost. Items already on
 * the player instead refund particles, scaled by the time left against the longest known version
 * of that effect, and then remove the effect. The constructor chooses the mode from isInAddWindow,
 * and refresh keeps the affordability state and the on-player duration text up to date.
 */
package com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.classes;

import com.rendatia.qdc_core_4_5.api.ParticleCollection;
import com.rendatia.qdc_core_4_5.api.QdcApi;
import com.rendatia.qdc_quantum_potion_overload.QuantumPotionOverload;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.classes.discovered_potions_box.DiscoveredPotionItem;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.classes.discovered_potions_box.DiscoveredPotionsBox;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.classes.particle_box.ParticleGuiItemBox;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.classes.player_data.PlayerEffectListWindow;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.screen.PotionOverloadScreen;

import net.minecraft.world.effect.MobEffectInstance;

public class WorkWindow {
    public PotionEffectItem potionItem;
    public DiscoveredPotionsBox discoveredPotionsBox;
    public PotionOverloadScreen.GuiButton btn;
    public PlayerEffectListWindow playerEffectListWindow;

    public double particlesNeed = 0;
    public double particlesHave = 0;

    public String particlesHaveStr = null;

    public String particlesCostStr = null;

    public ParticleCollection particles;
    public ParticleGuiItemBox particleGuiItemBox;

    public int canMakeAmount = 0;
    public boolean haveEnoughParticles = false;

    /**
     * Text for how long the same effect already lasts on the player, in minutes; only add mode
     * sets it.
     */
    public String onPlayerDuration;

    public WorkWindow(PotionEffectItem potionItem, PotionOverloadScreen.GuiButton btn,
                      DiscoveredPotionsBox discoveredPotionsBox,
                      PlayerEffectListWindow playerEffectListWindow) {
        this.potionItem = potionItem;
        this.btn = btn;
        this.discoveredPotionsBox = discoveredPotionsBox;
        this.playerEffectListWindow = playerEffectListWindow;
        // In add mode the cost is a copy of the item's particles, so spending it does not change
        // the item itself.
        if (potionItem.isInAddWindow) {
            particles = potionItem.particles.clone();
            particleGuiItemBox = new ParticleGuiItemBox(particles, false);
            onPlayerDuration =
                    playerEffectListWindow.getSamePotionDurationInMinutes(
                                                                          potionItem
                    );
            btn.text = "Apply Potion Effect";
        } else {
            calcSellParticles();
        }
        // The button is shown and enabled here, but refresh may disable it again at once when the
        // player cannot afford the effect.
        btn.setVisibleState(true);
        btn.setEnabledState(true);
        refresh();
    }

    /**
     * Chooses between a refund and a plain removal, based on whether the box knows a version of
     * this effect.
     */
    private void calcSellParticles() {
        DiscoveredPotionItem longest =
                discoveredPotionsBox.getLongestPotionEffect(
                                                            potionItem.potionEffectInstance
                );
        // With no known version there is nothing to refund, so both particle fields stay null and
        // handleButtonClick skips the refund.
        if (longest == null) {
            particles = null;
            particleGuiItemBox = null;
            btn.text = "Remove Potion Effect";
        } else {
            particles = longest.particles.clone();

            // Scale the refund by how much of the longest known duration is left on the player
            int durationOnPlayer = potionItem.potionEffectInstance.getDuration();
            int potionDuration = longest.potionEffectInstance.getDuration();
            // Example: the longest known duration is 6000 ticks and the player has 1500 left, so
            // the multiplier is 0.25 and a quarter of the particles are refunded.
            double multiplier = (double) durationOnPlayer / potionDuration;

            particles.multiply(multiplier);
            particleGuiItemBox = new ParticleGuiItemBox(particles, true);
            btn.text = "Extract Potion Effect";
        }
    }

    /**
     * Only add mode has anything to recompute; in extract mode particleGuiItemBox can be null, so
     * it must not be touched.
     */
    public void refresh() {
        if (potionItem.isInAddWindow) {
            checkIfHaveEnoughParticles();
            particleGuiItemBox.refresh();

            onPlayerDuration =
                    playerEffectListWindow.getSamePotionDurationInMinutes(
                                                                          potionItem
                    );
        }
    }

    private void checkIfHaveEnoughParticles() {
        // Any count above zero enables the button.
        canMakeAmount = QdcApi.QDC_CORE.FUNCTIONS.countCanMakeAmount(particles);
        if (canMakeAmount > 0) {
            haveEnoughParticles = true;
        } else {
            haveEnoughParticles = false;
        }
        btn.setEnabledState(haveEnoughParticles);
    }

    /**
     * Returns true when an action took place. It returns false only in add mode, when
     * removeParticleCollection reports that the particles could not be taken.
     */
    public boolean handleButtonClick() {
        if (potionItem.isInAddWindow) {
            if (QdcApi.QDC_CORE.FUNCTIONS.removeParticleCollection(particles)) {
                int curDurationOnPlayer =
                        playerEffectListWindow.getSamePotionDuration(potionItem);

                // If the effect is already on the player, the new time adds to it: for example,
                // 1200 ticks remaining plus a 3600-tick potion gives an effect of 4800 ticks at
                // the potion's amplifier.
                if (curDurationOnPlayer > 0) {
                    int potionDuration =
                            potionItem.potionEffectInstance.getDuration();
                    MobEffectInstance newInstance = new MobEffectInstance(
                                                                          potionItem.potionEffectInstance.getEffect(),
                                                                          curDurationOnPlayer +
                                                                          potionDuration,
                                                                          potionItem.potionEffectInstance.getAmplifier()
                    );
                    QuantumPotionOverload.curPlayer.addEffect(newInstance);
                } else {
                    MobEffectInstance newInstance = new MobEffectInstance(
                                                                          potionItem.potionEffectInstance.getEffect(),
                                                                          potionItem.potionEffectInstance.getDuration(),
                                                                          potionItem.potionEffectInstance.getAmplifier()
                    );
                    QuantumPotionOverload.curPlayer.addEffect(newInstance);
                }
                // Refreshing after spending particles updates whether the button stays enabled and
                // the on-player duration text.
                refresh();
                return true;
            }
        } else {
            // particles is null when no known version exists, and in that case the effect is
            // removed without a refund.
            if (particles != null) {
                QdcApi.QDC_CORE.FUNCTIONS.addParticles(particles);
            }
            QuantumPotionOverload.curPlayer.removeEffect(potionItem.potionEffectInstance.getEffect());
            // The button is hidden and disabled because the effect is gone, so the action cannot
            // be repeated.
            btn.setVisibleState(false);
            btn.setEnabledState(false);
            refresh();
            return true;
        }
        return false;
    }
}
