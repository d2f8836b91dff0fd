// Stand-in for IGuiHelper, with IJeiHelpers and IDrawableBuilder.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.*;
import net.minecraft.resources.*;

public class IGuiHelper {
	/**
	 * Ignores u and v, which JEI uses as the texture offset.
	 */
	public IDrawableBuilder drawableBuilder(ResourceLocation texture, int u, int v, int width, int height) { return new IDrawableBuilder(texture, width, height); }
	public <V> IDrawable createDrawableIngredient(Class<V> type, V ingredient) { return new IDrawable(null, 16, 16); }

	public record IJeiHelpers(IGuiHelper getGuiHelper) {}

	public record IDrawableBuilder(ResourceLocation texture, int width, int height) {
		public IDrawable build() { return new IDrawable(texture, width, height); }
	}
}
