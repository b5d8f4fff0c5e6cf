// Stand-in for the game: a key binding that counts its presses.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
    /** The registered key mappings, the ones a key press reaches. */
    public static final List<KeyMapping> ALL = new ArrayList<>();
    private final int keyCode;
    private int clickCount;

    /**
     * The name and category are ignored here, while the game keeps both.
     */
    public KeyMapping(String name, int keyCode, String category) {
        this.keyCode = keyCode;
    }

    public static void click(int keyCode) {
        for (KeyMapping key : ALL) {
            if (key.keyCode == keyCode) {
                key.clickCount++;
            }
        }
    }

    public boolean consumeClick() {
        if (clickCount == 0) {
            return false;
        }
        clickCount--;
        return true;
    }
}
