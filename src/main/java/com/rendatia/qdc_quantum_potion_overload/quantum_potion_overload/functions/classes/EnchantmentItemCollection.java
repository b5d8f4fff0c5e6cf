/*
 * Collects enchantment-and-level pairs in a list that stays null until the first add, so readers
 * of encList must handle null.
 */
package com.rendatia.qdc_quantum_potion_overload.quantum_potion_overload.functions.classes;

import java.util.ArrayList;
import java.util.List;

public class EnchantmentItemCollection {

    public List<EnchantmentCollectionItem> encList = null;

    public void addEnchantmentItem(EnchantmentCollectionItem input) {
        if(this.encList == null){
            this.encList = new ArrayList<>();
        }
        this.encList.add(input);
    }

}
