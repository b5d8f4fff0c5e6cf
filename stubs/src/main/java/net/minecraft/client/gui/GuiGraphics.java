// Stand-in for the game's renderer: keeps each drawing call as one readable line.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public final List<String> lines = new ArrayList<>();

    public void fill(int x1, int y1, int x2, int y2, int color) {
        lines.add(String.format("fill %d,%d to %d,%d #%08X", x1, y1, x2, y2, color));
    }

    public void renderOutline(int x, int y, int width, int height, int color) {
        lines.add(String.format("outline %d,%d size %dx%d #%08X", x, y, width, height, color));
    }

    /**
     * Returns nothing here, while the game's drawString returns an int.
     */
    public void drawString(Font font, String text, int x, int y, int color) {
        lines.add(String.format("text \"%s\" at %d,%d #%08X", text, x, y, color));
    }

    /**
     * The z argument is ignored here, while the game draws at that depth.
     */
    public void blit(int x, int y, int z, int width, int height, TextureAtlasSprite sprite) {
        lines.add(String.format("sprite %s at %d,%d size %dx%d", sprite.name(), x, y, width, height));
    }

    public void renderComponentTooltip(Font font, List<Component> tooltip, int x, int y) {
        List<String> texts = tooltip.stream().map(Component::getString).toList();
        lines.add(String.format("tooltip %s at %d,%d", texts, x, y));
    }
}
