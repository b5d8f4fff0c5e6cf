// Stand-in for the game: a registered value with its registry name.
package net.minecraft.core;

/**
 * A plain class here, while the game's Holder is an interface.
 */
public class Holder<T> {
    private final String registeredName;
    private final T value;

    public Holder(String registeredName, T value) {
        this.registeredName = registeredName;
        this.value = value;
    }

    public T value() {
        return value;
    }

    public String getRegisteredName() {
        return registeredName;
    }
}
