/*
 * Describes how one anvil recipe appears in JEI. The layout is a 64 by 32 background with the
 * anvil as icon, the input on the left, the striker raised in the middle, the result on the right,
 * and the required hit count printed as text. The plugin constructs it once with JEI's GUI helper;
 * JEI then calls setRecipe to place slots and draw to add the count for each recipe shown.
 */
package com.norraria.stoneanvil.compat.jei;

import com.norraria.stoneanvil.ModRef;
import com.norraria.stoneanvil.ModRegistry;
import com.norraria.stoneanvil.content.StoneAnvilRecipe;
import com.mojang.blaze3d.vertex.PoseStack;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class StoneAnvilJEIRecipeCategory implements IRecipeCategory<StoneAnvilRecipe> {

    /**
     * Shares the anvil_hitting path with the vanilla recipe type, but it is a separate key that
     * only JEI uses.
     */
    public static final ResourceLocation ID = ModRef.res("anvil_hitting");
    
    private final IDrawable background;
    private final IDrawable icon;
    
    public StoneAnvilJEIRecipeCategory(IGuiHelper guiHelper) {
        // Takes a 64 by 32 region from the top-left corner of the texture; all slot and text
        // coordinates below fall inside that area.
        this.background = guiHelper.drawableBuilder(ModRef.res("textures/gui/jei/background.png"), 0, 0, 64, 32).build();
        // The icon is drawn from a stack of the registered anvil block, so the block must be
        // registered before JEI builds this category.
        this.icon = guiHelper.createDrawableIngredient(VanillaTypes.ITEM_STACK, new ItemStack(ModRegistry.STONE_ANVIL.get()));
    }
    
    @Override
    public RecipeType<StoneAnvilRecipe> getRecipeType() {
        return ModJEIPlugin.STONE_ANVIL_TYPE;
    }

    @Override
    public Component getTitle() {
        return new TranslatableComponent("stoneanvil.anvil_hitting.title");
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }
    
    @Override
    public void draw(StoneAnvilRecipe recipe, IRecipeSlotsView recipeSlotsView, PoseStack ms, double mouseX, double mouseY) {
        Font font = Minecraft.m_91087_().f_91062_;
        String value = String.valueOf(recipe.getHits());
        // Centres the text horizontally on x = 32, half of the 64-pixel width; for example, a
        // string 12 pixels wide starts at 32 - 12/2 = 26. The y value of 13 puts the text inside
        // the 32-pixel height, and the colour is white.
        font.m_92750_(ms, value, 32 - (font.m_92895_(value) / 2f), 13, 0xFFFFFF);
    }

    @Override
    public ResourceLocation getUid() {
        return ID;
    }

    @Override
    public Class<? extends StoneAnvilRecipe> getRecipeClass() {
        return StoneAnvilRecipe.class;
    }
    
    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, StoneAnvilRecipe recipe, IFocusGroup focuses) {
        // The input at (4, 7) and the result at (42, 7) sit on one row, and the striker at (23, 0)
        // sits between them, raised to the top edge.
        builder.addSlot(RecipeIngredientRole.INPUT, 4, 7).addIngredients(recipe.getIngredient());
        builder.addSlot(RecipeIngredientRole.INPUT, 23, 0).addIngredients(recipe.getStriker());
        builder.addSlot(RecipeIngredientRole.OUTPUT, 42, 7).addItemStack(recipe.m_8043_());
    }

}
