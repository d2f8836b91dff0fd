// Stand-in for RecipeType.
package mezz.jei.api.recipe;

public record RecipeType<T>(net.minecraft.resources.ResourceLocation uid, Class<? extends T> recipeClass) {}
