// Stand-in for the game: finds the icon of an effect.
package net.minecraft.client.resources;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.Holder;
import net.minecraft.world.effect.MobEffect;

public class MobEffectTextureManager {
    public TextureAtlasSprite get(Holder<MobEffect> effect) {
        // Makes a new sprite from the effect's id on each call here, rather than looking it up in
        // the game's atlas.
        return new TextureAtlasSprite("mob_effect/" + effect.getRegisteredName());
    }
}
