// Stand-in for IDrawable.
package mezz.jei.api.gui.drawable;

public record IDrawable(net.minecraft.resources.ResourceLocation texture, Object ingredient, int getWidth, int getHeight) {}
