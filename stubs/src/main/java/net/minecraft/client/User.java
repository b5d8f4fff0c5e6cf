// Stand-in for the game: the signed-in user.
package net.minecraft.client;

/**
 * Keeps only a name here, unlike the game's User.
 */
public record User(String name) {
    public String getName() {
        return name;
    }
}
