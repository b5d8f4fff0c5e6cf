/*
 * Plays short interface sounds to a player at half volume and normal pitch: a button click, or the
 * creeper death sound for errors.
 */
package com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.functions;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Player;

public class GuiSoundFunctions {

    public static void playClickSound(Player player){
        player.playSound(SoundEvents.UI_BUTTON_CLICK.value(), 0.5f, 1f);
    }

    public static void playErrorSound(Player player){
        player.playSound(SoundEvents.CREEPER_DEATH, 0.5f, 1f);
    }

}
