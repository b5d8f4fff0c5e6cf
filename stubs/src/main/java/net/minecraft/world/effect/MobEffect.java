// Stand-in for the game: a kind of status effect, with its display name.
package net.minecraft.world.effect;

import net.minecraft.network.chat.Component;

public class MobEffect {
    private final String name;

    public MobEffect(String name) {
        this.name = name;
    }

    /**
     * A literal name here, while the game translates the effect's key.
     */
    public Component getDisplayName() {
        return Component.literal(name);
    }
}
