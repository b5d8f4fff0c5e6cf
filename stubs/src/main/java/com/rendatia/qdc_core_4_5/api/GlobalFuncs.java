// Replacement for the core library mod's API: messages and item names.
package com.rendatia.qdc_core_4_5.api;

import net.minecraft.world.item.ItemStack;

public class GlobalFuncs {
    public static void msg(String text) {
        System.out.println(text);
    }

    public static String getItemStackName(ItemStack stack) {
        return stack.getHoverName().getString();
    }
}
