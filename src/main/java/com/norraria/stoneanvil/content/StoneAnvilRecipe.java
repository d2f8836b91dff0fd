/*
 * Describes one stone anvil recipe: an input ingredient, a striker ingredient, the result stack,
 * the number of hits needed, and the sounds for each hit and for the final one. StoneAnvilEntity
 * looks these recipes up by its registered recipe type, passing a container that holds the input
 * and, for hits, the striker. doHit then reads getHits and the two sounds and drops the stack from
 * m_5874_. The nested Serializer builds recipes from JSON, filling in defaults, and writes and
 * reads them over the network in one fixed field order.
 */
package com.norraria.stoneanvil.content;

import com.google.gson.JsonObject;
import com.norraria.stoneanvil.ModRegistry;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Data handling class for the Recipe's in JSON.
 */
public class StoneAnvilRecipe implements Recipe<Container> {

    private final ResourceLocation id;
    private final Ingredient ingredient;
    private final ItemStack result;
    private Ingredient striker;
    private final int hits;
    private final SoundEvent hitSound;
    private final SoundEvent breakSound;
    private final NonNullList ingredients = NonNullList.m_122779_();

    public StoneAnvilRecipe(ResourceLocation id, Ingredient ingredient, Ingredient striker, ItemStack result, int hits,
            SoundEvent hitSound, SoundEvent breakSound) {

        this.id = id;
        this.ingredient = ingredient;
        this.result = result;
        this.striker = striker;
        this.hits = hits;
        this.hitSound = hitSound;
        this.breakSound = breakSound;
        this.ingredients.add(this.ingredient);
    }

    @Override
    public boolean m_5818_(Container inv, Level level) {

        // Matches on slot 0 alone, so the striker in slot 1 never decides the lookup. hasRecipe in
        // the entity therefore tests getStriker against the striker itself, while doHit goes ahead
        // on any recipe whose input matches.
        return this.ingredient.test(inv.m_8020_(0));
    }

    @Override
    public ItemStack m_5874_(Container inv) {

        // Never reads inv, which matters because doHit passes null here. Returns a new stack
        // through m_41777_ rather than the stored result field that m_8043_ hands out.
        return this.result.m_41777_();
    }

    public int getHits() {

        return hits;
    }

    public SoundEvent getHitSound() {

        return hitSound;
    }

    public SoundEvent getBreakSound() {

        return breakSound;
    }

    @Override
    public ItemStack m_8043_() {

        return this.result;
    }

    public Ingredient getIngredient() {

        return ingredient;
    }

    public Ingredient getStriker() {

        return striker;
    }

    @Override
    public NonNullList<Ingredient> m_7527_() {

        // Builds a fresh one-element list from the input ingredient on each call; the striker is
        // not part of it.
        return NonNullList.m_122780_(1, this.ingredient);
    }

    @Override
    public boolean m_8004_(int width, int height) {

        // Returns true for any width and height, since the anvil has no crafting grid.
        return true;
    }

    @Override
    public ResourceLocation m_6423_() {

        return this.id;
    }

    @Override
    public RecipeSerializer<?> m_7707_() {

        return ModRegistry.STONE_ANVIL_RECIPE_SERIALIZER.get();
    }

    @Override
    public RecipeType<?> m_6671_() {

        return ModRegistry.STONE_ANVIL_RECIPE.get();
    }

    /**
     * Recipe Serializer class for saving and loading the Recipe.
     */
    public static class Serializer extends ForgeRegistryEntry<RecipeSerializer<?>>
            implements RecipeSerializer<StoneAnvilRecipe> {

        @Override
        public StoneAnvilRecipe m_6729_(ResourceLocation id, JsonObject json) {

            Ingredient ingredient = CraftingHelper.getIngredient(json.get("ingredient"));
            // With no striker key, the striker defaults to an ingredient of the item looked up by
            // the name stone_pickaxe.
            Ingredient striker = json.has("striker") ? CraftingHelper.getIngredient(json.get("striker"))
                    : Ingredient.m_43929_(CraftingHelper.getItem("stone_pickaxe", false));
            ItemStack result = CraftingHelper.getItemStack(json.getAsJsonObject("result"), true);
            // Missing optional keys fall back to defaults. A recipe with no hits key needs 3 hits,
            // so doHit drops the result when its counter goes 1, 2, 3. The sounds default to the
            // names block.stone.hit and block.stone.break.
            int hits = json.has("hits") ? json.get("hits").getAsInt() : 3;
            String hitSoundName = json.has("hitSound") ? json.get("hitSound").getAsString() : "block.stone.hit";
            SoundEvent hitSound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(hitSoundName));
            String breakSoundName = json.has("breakSound") ? json.get("breakSound").getAsString() : "block.stone.break";
            SoundEvent breakSound = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(breakSoundName));
            return new StoneAnvilRecipe(id, ingredient, striker, result, hits, hitSound, breakSound);
        }

        @Override
        public void m_6178_(FriendlyByteBuf buf, StoneAnvilRecipe recipe) {

            // Field order here must match m_8005_ exactly: input ingredient, striker, result,
            // hits, hit sound id, break sound id. Swapping any two would misread every later field
            // on the client.
            recipe.ingredient.m_43923_(buf);
            recipe.striker.m_43923_(buf);
            buf.m_130055_(recipe.result);
            buf.m_130130_(recipe.hits);
            buf.m_130085_(recipe.hitSound.getRegistryName());
            buf.m_130085_(recipe.breakSound.getRegistryName());
        }

        @Override
        @Nullable
        public StoneAnvilRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {

            Ingredient ingredient = Ingredient.m_43940_(buf);
            Ingredient striker = Ingredient.m_43940_(buf);
            ItemStack result = buf.m_130267_();
            int hits = buf.m_130242_();
            // Sounds travel as registry names and are looked up again in the sound registry on the
            // receiving side.
            SoundEvent hitSound = ForgeRegistries.SOUND_EVENTS.getValue(buf.m_130281_());
            SoundEvent breakSound = ForgeRegistries.SOUND_EVENTS.getValue(buf.m_130281_());
            return new StoneAnvilRecipe(id, ingredient, striker, result, hits, hitSound, breakSound);
        }
    }
}
