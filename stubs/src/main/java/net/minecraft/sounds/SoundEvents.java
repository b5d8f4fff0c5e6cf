// Stand-in for the game: the sounds the mod plays.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public class SoundEvents {
    public static final Holder<SoundEvent> UI_BUTTON_CLICK =
            new Holder<>("minecraft:ui.button.click", new SoundEvent("ui.button.click"));
    public static final SoundEvent CREEPER_DEATH = new SoundEvent("entity.creeper.death");
}
