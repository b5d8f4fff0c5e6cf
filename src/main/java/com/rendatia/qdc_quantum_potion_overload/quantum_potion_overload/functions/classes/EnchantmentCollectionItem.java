package com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.functions.classes;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public class EnchantmentCollectionItem {

    public Holder<Enchantment> enchantment;
    public int level;

    public EnchantmentCollectionItem(Holder<Enchantment> enchantment1, int level1) {
        this.enchantment = enchantment1;
        this.level = level1;
    }
}
