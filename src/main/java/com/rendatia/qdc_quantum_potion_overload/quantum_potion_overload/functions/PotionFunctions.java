/*
 * Helpers that read mob effects from the current player or from a potion item's contents, and turn
 * them into display text or an id string. The tooltip helper and the name-and-duration helper
 * build the same label. It is the effect name, plus a potency suffix when the amplifier is above
 * zero, followed by a formatted duration or the infinite-duration label.
 */
package com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.functions;

import com.rendatia.qdc_core_4_5.api.GlobalFuncs;
import com.rendatia.qdc_quantum_potion_overload.QuantumPotionOverload;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionContents;

public class PotionFunctions {

    /**
     * Copies the active effects of QuantumPotionOverload.curPlayer into a new list, so adding to
     * or removing from it does not change the player's collection.
     */
    public static List<MobEffectInstance> getPlayerPotionEffectList(){
        List<MobEffectInstance> res = new ArrayList<MobEffectInstance>();
        for(MobEffectInstance effectInstance : QuantumPotionOverload.curPlayer.getActiveEffects()){
            res.add(effectInstance);
        }
        return res;
    }

    public static List<Component> getMobEffectTooltipLines(MobEffectInstance instance){
        List<Component> lines = new ArrayList<Component>();
        MutableComponent nameComponent = instance.getEffect().value().getDisplayName().copy();
        if(instance.getAmplifier() > 0){
            nameComponent.append(Component.literal(" "));
            nameComponent.append(Component.translatable("potion.potency." + instance.getAmplifier()));
        }
        lines.add(nameComponent);
        if(!instance.isInfiniteDuration()){
            // Formats ticks at 20 per second, so 3600 ticks shows as 03:00.
            String durationStr = MobEffectUtil.formatDuration(instance, 1f, 20f).getString();
            lines.add(Component.literal(durationStr).withStyle(ChatFormatting.GRAY));
        } else {
            lines.add(Component.translatable("effect.duration.infinite").withStyle(ChatFormatting.GRAY));
        }
        return lines;
    }

    public static String[] getMobEffectNameAndDurationStrings(MobEffectInstance instance){
        String name = "";
        String duration = "";
        MutableComponent nameComponent = instance.getEffect().value().getDisplayName().copy();
        if(instance.getAmplifier() > 0){
            nameComponent.append(Component.literal(" "));
            nameComponent.append(Component.translatable("potion.potency." + instance.getAmplifier()));
        }
        name = nameComponent.getString();
        if(!instance.isInfiniteDuration()){
            duration = MobEffectUtil.formatDuration(instance, 1f, 20f).getString();
        } else {
            duration = Component.translatable("effect.duration.infinite").getString();
        }
        // Index 0 holds the name with potency, index 1 the duration text.
        return new String[]{name, duration};
    }

    /**
     * For example, Speed II lasting 1800 ticks gives minecraft:speed_1_1800, which
     * DiscoveredPotionItem uses as its sort id.
     */
    public static String getMobEffectID(MobEffectInstance instance){
        String res = "";
        res += instance.getEffect().getRegisteredName() + "_";
        res += instance.getAmplifier() + "_";
        res += instance.getDuration();
        return res;
    }

    /**
     * Returns null when the stack has no potion contents; otherwise returns a new list of all its
     * effects, which may be empty.
     */
    public static List<MobEffectInstance> getPotionEffectList(ItemStack potion){
        PotionContents contents = potion.get(DataComponents.POTION_CONTENTS);
        if(contents != null){
            List<MobEffectInstance> effects = new ArrayList<MobEffectInstance>();
            for(MobEffectInstance effectInstance : contents.getAllEffects()){
                effects.add(effectInstance);
            }
            return effects;
        }
        return null;
    }

    /**
     * Returns the duration of the first effect in the contents and logs it through
     * GlobalFuncs.msg. Returns 0 when there are no contents or no effects.
     */
    public static int getMainPotionDuration(ItemStack potion){
        PotionContents contents = potion.get(DataComponents.POTION_CONTENTS);
        if(contents != null){
            for(MobEffectInstance effectInstance : contents.getAllEffects()){
                GlobalFuncs.msg(" duration : " + effectInstance.getDuration());
                return effectInstance.getDuration();
            }
        }
        return 0;
    }

}
