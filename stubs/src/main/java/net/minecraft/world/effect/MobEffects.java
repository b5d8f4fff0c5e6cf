// Stand-in for the game: a few of the game's effects.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SPEED = register("speed", "Speed");
    public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = register("slowness", "Slowness");
    public static final Holder<MobEffect> DAMAGE_BOOST = register("strength", "Strength");
    public static final Holder<MobEffect> JUMP = register("jump_boost", "Jump Boost");
    public static final Holder<MobEffect> POISON = register("poison", "Poison");
    public static final Holder<MobEffect> LUCK = register("luck", "Luck");

    /**
     * The game registers each effect in a registry; this only builds a holder.
     */
    private static Holder<MobEffect> register(String path, String name) {
        return new Holder<>("minecraft:" + path, new MobEffect(name));
    }
}
