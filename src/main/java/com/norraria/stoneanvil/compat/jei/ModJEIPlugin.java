/*
 * Registers the stone anvil recipes with JEI in three steps. It adds one category, marks the anvil
 * block as that category's catalyst, and adds every recipe of the anvil_hitting type.
 * STONE_ANVIL_TYPE ties these steps together, and the category returns the same object from
 * getRecipeType.
 */
package com.norraria.stoneanvil.compat.jei;

import com.norraria.stoneanvil.ModRef;
import com.norraria.stoneanvil.ModRegistry;
import com.norraria.stoneanvil.content.StoneAnvilRecipe;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

@JeiPlugin
public class ModJEIPlugin implements IModPlugin {

    private static final ResourceLocation ID = ModRef.res("jei");
    /**
     * Built from the category's id, so the JEI recipe type and the category resolve to the same
     * key.
     */
    public static final RecipeType<StoneAnvilRecipe> STONE_ANVIL_TYPE = new RecipeType<>(StoneAnvilJEIRecipeCategory.ID, StoneAnvilRecipe.class);
    
    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        // Recipes are read through the client instance at the moment JEI calls this method, not
        // cached, and are filtered by the registered anvil_hitting recipe type; this method
        // depends on the client having recipes loaded by then.
        registration.addRecipes(STONE_ANVIL_TYPE, Minecraft.m_91087_().f_91073_.m_7465_().m_44013_(ModRegistry.STONE_ANVIL_RECIPE.get()));
    }

    @Override
    public ResourceLocation getPluginUid() {
        return ID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        registration.addRecipeCategories(new StoneAnvilJEIRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // A stack of the anvil block serves as the catalyst, which links the block's item to this
        // recipe type in JEI.
        registration.addRecipeCatalyst(new ItemStack(ModRegistry.STONE_ANVIL.get()), STONE_ANVIL_TYPE);
    }

}
