// Stand-in for the game: an enchantment; the mod only holds it.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
