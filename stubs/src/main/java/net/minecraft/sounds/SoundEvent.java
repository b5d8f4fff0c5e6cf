// Stand-in for the game: a sound, by its name.
package net.minecraft.sounds;

public record SoundEvent(String location) {
}
