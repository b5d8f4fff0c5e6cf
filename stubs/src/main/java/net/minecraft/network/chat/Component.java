// Stand-in for the game: a piece of text shown to the player.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    MutableComponent copy();

    static MutableComponent literal(String text) {
        return new MutableComponent(text);
    }

    /** The key is looked up in MutableComponent's small language table; the arguments are not used. */
    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(MutableComponent.LANGUAGE.getOrDefault(key, key));
    }
}
