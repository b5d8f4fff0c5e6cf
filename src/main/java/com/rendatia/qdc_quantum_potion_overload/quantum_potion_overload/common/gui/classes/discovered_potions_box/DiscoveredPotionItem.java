/*
 * Holds one potion effect found in a discovered potion, along with the particles assigned to it
 * and a text id built from that effect. The id is computed once in the constructor, so later
 * changes to the effect instance do not update it. isSameItem compares effect, duration and
 * amplifier directly.
 */
package com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.classes.discovered_potions_box;

import com.rendatia.qdc_core_4_5.api.ParticleCollection;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.functions.PotionFunctions;

import net.minecraft.world.effect.MobEffectInstance;

public class DiscoveredPotionItem {

    //potion item data
    public MobEffectInstance potionEffectInstance;
    public ParticleCollection particles;
    /**
     * Effect name, amplifier and duration joined by underscores; the potions box uses it as the
     * sort key.
     */
    public String id;

    public DiscoveredPotionItem(MobEffectInstance potionEffectInstance, ParticleCollection particles){
        this.potionEffectInstance = potionEffectInstance;
        this.particles = particles;
        this.id = PotionFunctions.getMobEffectID(potionEffectInstance);
    }

    //returns true if the same potion
    public boolean isSameItem(DiscoveredPotionItem other){
        if(potionEffectInstance.getEffect().value() == other.potionEffectInstance.getEffect().value()){
            if(potionEffectInstance.getDuration() == other.potionEffectInstance.getDuration()){
                if(potionEffectInstance.getAmplifier() == other.potionEffectInstance.getAmplifier()){
                    return true;
                }
            }
        }
        return false;
    }

}
