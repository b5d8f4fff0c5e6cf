/*
 * Pairs an enchantment holder with an integer level; both fields are public and mutable, and the
 * constructor sets them without checks.
 */
package com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.functions.classes;

import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public class EnchantmentCollectionItem {

    public Holder<Enchantment> enchantment;
    public int level;

    public EnchantmentCollectionItem(Holder<Enchantment> enchantment, int level) {
        this.enchantment = enchantment;
        this.level = level;
    }
}
