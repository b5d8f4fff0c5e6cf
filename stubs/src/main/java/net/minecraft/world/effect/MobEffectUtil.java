// Stand-in for the game: formats an effect's time left as m:ss.
package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;

public class MobEffectUtil {
    public static Component formatDuration(MobEffectInstance instance, float scale, float ticksPerSecond) {
        if (instance.isInfiniteDuration()) {
            return Component.translatable("effect.duration.infinite");
        }
        int seconds = (int) (instance.getDuration() * scale / ticksPerSecond);
        return Component.literal(seconds / 60 + ":" + String.format("%02d", seconds % 60));
    }
}
