// Stand-in for the game: text that can be appended to. Styles are not kept.
package net.minecraft.network.chat;

import java.util.Map;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    /** The English texts of the keys the mod translates. */
    static final Map<String, String> LANGUAGE = Map.of(
            "potion.potency.1", "II", "potion.potency.2", "III", "potion.potency.3", "IV",
            "potion.potency.4", "V", "effect.duration.infinite", "\u221e");

    private final StringBuilder text;

    MutableComponent(String text) {
        this.text = new StringBuilder(text);
    }

    /**
     * Copies the other's text in now, where the game keeps that component itself as a sibling.
     */
    public MutableComponent append(Component other) {
        text.append(other.getString());
        return this;
    }

    public MutableComponent withStyle(ChatFormatting format) {
        return this;
    }

    @Override
    public String getString() {
        return text.toString();
    }

    @Override
    public MutableComponent copy() {
        return new MutableComponent(getString());
    }
}
