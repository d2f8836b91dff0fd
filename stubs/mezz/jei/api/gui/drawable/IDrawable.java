// Stand-in for IDrawable.
package mezz.jei.api.gui.drawable;

/**
 * Holds size and texture only; JEI's IDrawable can draw itself.
 */
public record IDrawable(net.minecraft.resources.ResourceLocation texture, int getWidth, int getHeight) {}
