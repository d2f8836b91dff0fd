// Stand-in for IRecipeLayoutBuilder, with IRecipeSlotBuilder: collects a recipe's slots.
package mezz.jei.api.gui.builder;

import java.util.*;
import mezz.jei.api.recipe.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;

public record IRecipeLayoutBuilder(List<IRecipeSlotBuilder> slots) {
	public IRecipeLayoutBuilder() { this(new ArrayList<>()); }

	/**
	 * Keeps only the role and position as text, where JEI returns a slot to set up.
	 */
	public IRecipeSlotBuilder addSlot(RecipeIngredientRole role, int x, int y) {
		slots.add(new IRecipeSlotBuilder(role + " " + x + "," + y, new ArrayList<>()));
		return slots.get(slots.size() - 1);
	}

	public record IRecipeSlotBuilder(String place, List<ItemStack> items) {
		public IRecipeSlotBuilder addIngredients(Ingredient ingredient) { return addItemStack(ingredient.items().stream().map(ItemStack::new).toArray(ItemStack[]::new)); }

		public IRecipeSlotBuilder addItemStack(ItemStack... stacks) { items.addAll(List.of(stacks)); return this; }

		public String toString() { return place + " " + items; }
	}
}
