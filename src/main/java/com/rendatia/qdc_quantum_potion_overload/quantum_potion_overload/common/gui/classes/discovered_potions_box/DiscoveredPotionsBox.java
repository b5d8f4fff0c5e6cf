/*
 * Builds a list of effects taken from discovered potions, keeping one entry per effect and
 * amplifier. The constructor runs three steps in order. setupPotions fills allPotionEffects from
 * discovered potion items, skipping water bottles and exact repeats. removeWeakPotionEffects keeps
 * only the longest duration for each effect and amplifier pair. sortPotionEffects then orders the
 * result by item id. Each step reads the field written by the step before and replaces it with a
 * new list, so the order matters.
 */
package com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.classes.discovered_potions_box;

import com.rendatia.qdc_core_4_5.api.GlobalFuncs;
import com.rendatia.qdc_core_4_5.api.ParticleCollection;
import com.rendatia.qdc_core_4_5.api.QdcApi;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.functions.PotionFunctions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public class DiscoveredPotionsBox {

    public List<DiscoveredPotionItem> allPotionEffects;

    public DiscoveredPotionsBox(){
        setupPotions();
        removeWeakPotionEffects();
        sortPotionEffects();
    }

    public DiscoveredPotionItem getLongestPotionEffect(MobEffectInstance effectInstance){
        DiscoveredPotionItem longest = null;
        for(DiscoveredPotionItem item : allPotionEffects){
            if(item.potionEffectInstance.getEffect().value() == effectInstance.getEffect().value()){
                if(item.potionEffectInstance.getAmplifier() == effectInstance.getAmplifier()){
                    if(longest == null){
                        longest = item;
                    } else {
                        if(item.potionEffectInstance.getDuration() > longest.potionEffectInstance.getDuration()){
                            longest = item;
                        }
                    }
                }
            }
        }
        return longest;
    }

    private void removeWeakPotionEffects(){
        //figure out which are the same effects
        List<DiscoveredPotionItem> unique = new ArrayList<DiscoveredPotionItem>();
        for(DiscoveredPotionItem item : allPotionEffects){
            // Keeps the first entry seen for each effect and amplifier, ignoring duration, so each
            // pair is handled only once below.
            if(!isEffectInList(unique, item)){
                unique.add(item);
            }
        }
        //figure out all the longest effects
        List<DiscoveredPotionItem> result = new ArrayList<DiscoveredPotionItem>();
        for(DiscoveredPotionItem item : unique){
            // The longest variant is looked up in the full list, so the entry kept may differ from
            // the one collected above.
            result.add(getLongestPotionEffect(item.potionEffectInstance));
        }
        allPotionEffects = new ArrayList<>(result);
    }

    private boolean isEffectInList(List<DiscoveredPotionItem> unique, DiscoveredPotionItem search){
        for(DiscoveredPotionItem item : unique){
            if(item.potionEffectInstance.getEffect().value() == search.potionEffectInstance.getEffect().value()){
                if(item.potionEffectInstance.getAmplifier() == search.potionEffectInstance.getAmplifier()){
                    return true;
                }
            }
        }
        return false;
    }

    private void sortPotionEffects(){
        //get list of all ids
        List<String> ids = new ArrayList<String>();
        for(DiscoveredPotionItem item : allPotionEffects){
            ids.add(item.id);
        }
        //sort id list
        Collections.sort(ids);
        //replace full potion list
        List<DiscoveredPotionItem> sorted = new ArrayList<>();
        for(String s : ids){
            // Maps each sorted id back to the first entry that has that id.
            DiscoveredPotionItem tempItem = getItemFromListByID(s);
            if(tempItem != null){
                sorted.add(tempItem);
            }
        }
        allPotionEffects = new ArrayList<DiscoveredPotionItem>(sorted);
    }

    private DiscoveredPotionItem getItemFromListByID(String id){
        for(DiscoveredPotionItem item : allPotionEffects){
            if(item.id.equals(id)){
                return item;
            }
        }
        return null;
    }

    private void setupPotions(){
        List<ItemStack> discoveredPotions = QdcApi.QDC_CORE.FUNCTIONS.getDiscoveredPotionsByVialType(Items.POTION);
        allPotionEffects = new ArrayList<>();
        for(ItemStack stack : discoveredPotions){
            if(!isWaterBottle(stack)){
                List<MobEffectInstance> effects = PotionFunctions.getPotionEffectList(stack);
                ParticleCollection potionParticles = QdcApi.QDC_CORE.FUNCTIONS.getItemParticles(stack);
                if(potionParticles != null && effects != null){
                    // A clone of the potion's particles is divided by the number of effects, for
                    // example by 2 for a two-effect potion. Each effect below gets its own clone
                    // of that share.
                    ParticleCollection effectParticles = potionParticles.clone();
                    effectParticles.divide(effects.size());
                    for(MobEffectInstance inst : effects) {
                        // Skips null effects, infinite ones and any lasting one tick or less.
                        if (inst != null && !inst.isInfiniteDuration() && inst.getDuration() > 1) {
                            DiscoveredPotionItem tempDiscItem = new DiscoveredPotionItem(inst, effectParticles.clone());
                            // Drops only exact repeats of effect, duration and amplifier. Other
                            // durations of the same effect stay until removeWeakPotionEffects.
                            if (!existsInList(tempDiscItem)) {
                                allPotionEffects.add(tempDiscItem);
                            }
                        }
                    }
                }
            }
        }
    }

    private boolean existsInList(DiscoveredPotionItem toCheck){
        for(DiscoveredPotionItem pot : allPotionEffects){
            if(pot.isSameItem(toCheck)){
                return true;
            }
        }
        return false;
    }

    private boolean isWaterBottle(ItemStack stack){
        // A water bottle is recognised by its lowercased display name containing this phrase.
        if(GlobalFuncs.getItemStackName(stack).toLowerCase().contains("water bottle")){
            return true;
        }
        return false;
    }

}
