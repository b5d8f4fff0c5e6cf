/*
 * Pages the player's active effects, as PotionFunctions reports them, into tabs of tiles marked as
 * on the player. It also looks up how long the player still has an effect at a given amplifier, as
 * ticks or as text for the work window.
 */
package com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.classes.player_data;

import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.common.gui.classes.PotionEffectItem;
import com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.functions.PotionFunctions;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffectUtil;

/**
 * The player's active effects, 15 a tab.
 */
public class PlayerEffectListWindow {
    public List<PlayerEffectWindowTab> tabs = new ArrayList<>();
    public int curTab = 0;

    public PlayerEffectListWindow() {
        rebuild();
    }

    /**
     * Refills the tabs from the player's effects. The object stays the same, as a WorkWindow holds it.
     */
    public void rebuild() {
        tabs.clear();
        for (MobEffectInstance instance : PotionFunctions.getPlayerPotionEffectList()) {
            // A tab is opened when none exists yet or the last one is full, so no effects means no
            // tabs at all. The tab's hasSpace sets the page size.
            if (tabs.isEmpty() || !tabs.get(tabs.size() - 1).hasSpace) {
                tabs.add(new PlayerEffectWindowTab());
            }
            PotionEffectItem item = new PotionEffectItem(instance);
            item.setOnPlayer();
            tabs.get(tabs.size() - 1).add(item);
        }
        // Keeps the shown tab in range after the list shrinks. For example, curTab 1 with one tab
        // left becomes 0; with no tabs, min gives -1 and max lifts it back to 0.
        curTab = Math.max(0, Math.min(curTab, tabs.size() - 1));
    }

    /**
     * Ticks left on the player's effect with the same effect and amplifier, or 0 when there is none.
     */
    public int getSamePotionDuration(PotionEffectItem potionItem) {
        for (MobEffectInstance instance : PotionFunctions.getPlayerPotionEffectList()) {
            // Only the effect and the amplifier are compared; duration is ignored, and the first
            // match in the list wins.
            if (instance.getEffect().value() == potionItem.potionEffectInstance.getEffect().value()
                    && instance.getAmplifier() == potionItem.potionEffectInstance.getAmplifier()) {
                return instance.getDuration();
            }
        }
        return 0;
    }

    public String getSamePotionDurationInMinutes(PotionEffectItem potionItem) {
        MobEffectInstance same = new MobEffectInstance(potionItem.potionEffectInstance.getEffect(),
                getSamePotionDuration(potionItem), potionItem.potionEffectInstance.getAmplifier());
        // Ticks are read at 20 per second, so 600 ticks show as "0:30".
        return MobEffectUtil.formatDuration(same, 1f, 20f).getString();
    }
}
