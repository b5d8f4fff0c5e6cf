// Stand-in for the game: text formatting codes.
package net.minecraft;

/**
 * Only GRAY exists here, unlike the game's full set.
 */
public enum ChatFormatting {
    GRAY
}
