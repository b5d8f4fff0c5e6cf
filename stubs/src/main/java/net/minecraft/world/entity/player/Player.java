// Stand-in for the game: a player with an inventory and active effects, one per
// effect; it keeps the last sound played to it.
package net.minecraft.world.entity.player;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

public class Player {
    private final Inventory inventory = new Inventory();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    public SoundEvent lastSound;

    public Inventory getInventory() {
        return inventory;
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return activeEffects.values();
    }

    public boolean addEffect(MobEffectInstance instance) {
        // Replaces any instance of the same effect outright, where the game keeps the stronger or
        // longer one.
        activeEffects.put(instance.getEffect().value(), instance);
        return true;
    }

    public boolean removeEffect(Holder<MobEffect> effect) {
        return activeEffects.remove(effect.value()) != null;
    }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        lastSound = sound;
    }
}
