// Stand-in for IRecipeCatalystRegistration.
package mezz.jei.api.registration;

import java.util.*;
import mezz.jei.api.recipe.*;
import net.minecraft.world.item.*;

public class IRecipeCatalystRegistration {
	/**
	 * A public map of what was added, which JEI's interface does not expose.
	 */
	public final Map<RecipeType<?>, List<ItemStack>> catalysts = new HashMap<>();

	public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
		for (RecipeType<?> type : recipeTypes) catalysts.computeIfAbsent(type, t -> new ArrayList<>()).add(ingredient);
	}
}
