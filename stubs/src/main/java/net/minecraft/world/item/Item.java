// Stand-in for the game: a kind of item, with its display name.
package net.minecraft.world.item;

public record Item(String name) {
}
