// Stand-in for the game: the items the mod names.
package net.minecraft.world.item;

public class Items {
    public static final Item POTION = new Item("Potion");
}
