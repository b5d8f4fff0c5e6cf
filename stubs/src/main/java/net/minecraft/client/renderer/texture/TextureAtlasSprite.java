// Stand-in for the game: a texture, by its name.
package net.minecraft.client.renderer.texture;

/**
 * Holds only a name here, unlike the game's sprite.
 */
public record TextureAtlasSprite(String name) {
}
