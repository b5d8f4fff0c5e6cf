// Stand-in for the game: a world.
package net.minecraft.world.level;

public class Level {
}
