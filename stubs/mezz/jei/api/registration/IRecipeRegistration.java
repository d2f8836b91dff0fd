// Stand-in for IRecipeRegistration.
package mezz.jei.api.registration;

import java.util.*;
import mezz.jei.api.recipe.*;

public class IRecipeRegistration {
	/**
	 * Exposes the added recipes per type, unlike JEI.
	 */
	public final Map<RecipeType<?>, List<Object>> recipes = new HashMap<>();

	public <T> void addRecipes(RecipeType<T> recipeType, List<T> recipeList) { recipes.computeIfAbsent(recipeType, type -> new ArrayList<>()).addAll(recipeList); }
}
