// Stand-in for the game: a player's 36 item slots.
package net.minecraft.world.entity.player;

import net.minecraft.world.item.ItemStack;

public class Inventory {
    /**
     * Empty slots are null here, not ItemStack.EMPTY as in the game.
     */
    private final ItemStack[] items = new ItemStack[36];

    public int getContainerSize() {
        return items.length;
    }

    public ItemStack getItem(int slot) {
        return items[slot];
    }

    public void setItem(int slot, ItemStack stack) {
        items[slot] = stack;
    }
}
