// Stand-in for the game: the key of one kind of data an item stack carries.
package net.minecraft.core.component;

/**
 * Only a name here, with no codec as in the game.
 */
public record DataComponentType<T>(String name) {
}
