// Stand-in for IRecipeCategoryRegistration.
package mezz.jei.api.registration;

import java.util.*;
import mezz.jei.api.helpers.*;
import mezz.jei.api.recipe.category.*;

public class IRecipeCategoryRegistration {
	/**
	 * Exposes the added categories, which JEI's registration does not.
	 */
	public final List<IRecipeCategory<?>> categories = new ArrayList<>();

	public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) { categories.addAll(List.of(recipeCategories)); }
	public IGuiHelper.IJeiHelpers getJeiHelpers() { return new IGuiHelper.IJeiHelpers(new IGuiHelper()); }
}
