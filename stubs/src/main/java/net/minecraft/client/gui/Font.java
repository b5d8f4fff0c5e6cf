// Stand-in for the game: the font text is drawn with.
package net.minecraft.client.gui;

/**
 * Empty here, unlike the game's Font.
 */
public class Font {
}
