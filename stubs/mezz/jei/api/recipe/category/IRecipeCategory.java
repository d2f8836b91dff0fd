// Stand-in for IRecipeCategory.
package mezz.jei.api.recipe.category;

import com.mojang.blaze3d.vertex.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.gui.drawable.*;
import mezz.jei.api.gui.ingredient.*;
import mezz.jei.api.recipe.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public interface IRecipeCategory<T> {
	RecipeType<T> getRecipeType();
	Component getTitle();
	IDrawable getBackground();
	IDrawable getIcon();
	/**
	 * JEI gives draw an empty default; here a category must define it.
	 */
	void draw(T recipe, IRecipeSlotsView recipeSlotsView, PoseStack ms, double mouseX, double mouseY);
	ResourceLocation getUid();
	Class<? extends T> getRecipeClass();
	void setRecipe(IRecipeLayoutBuilder builder, T recipe, IFocusGroup focuses);
}
