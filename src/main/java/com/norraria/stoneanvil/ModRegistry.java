/*
 * Declares one deferred register under the mod id for each of five registries: blocks, items,
 * block entity types, recipe serializers and recipe types. Each register gets a single anvil
 * entry. The RegistryObject fields can only be resolved after init has attached every register to
 * the mod event bus and registration has run. The item and block entity suppliers call
 * STONE_ANVIL.get() inside their lambdas, so they depend on the block entry already being
 * registered when those suppliers run.
 */
package com.norraria.stoneanvil;

import com.norraria.stoneanvil.content.StoneAnvil;
import com.norraria.stoneanvil.content.StoneAnvilEntity;
import com.norraria.stoneanvil.content.StoneAnvilRecipe;

import net.minecraft.core.Registry;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModRegistry {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, ModRef.ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ModRef.ID);
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITIES, ModRef.ID);
    public static final DeferredRegister<RecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, ModRef.ID);
    /**
     * Unlike the other four registers, this one is built from a vanilla registry handle rather
     * than a ForgeRegistries entry.
     */
    public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(Registry.f_122914_, ModRef.ID);
    
    public static final RegistryObject<Block> STONE_ANVIL = BLOCKS.register("stone_anvil", StoneAnvil::new);
    /**
     * The block item reuses the block's name, so the block and its item share the id
     * stoneanvil:stone_anvil.
     */
    public static final RegistryObject<Item> STONE_ANVIL_ITEM = ITEMS.register("stone_anvil", () -> new BlockItem(STONE_ANVIL.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40750_)));
    /**
     * The builder receives the entity constructor together with the anvil block, so this block
     * entity type is valid only for that one block.
     */
    public static final RegistryObject<BlockEntityType<StoneAnvilEntity>> STONE_ANVIL_ENTITY = BLOCK_ENTITIES.register("stone_anvil", () -> BlockEntityType.Builder.m_155273_(StoneAnvilEntity::new, STONE_ANVIL.get()).m_58966_(null));
    
    /**
     * The serializer and the type below share the name anvil_hitting, which is also the path of
     * the JEI category id.
     */
    public static final RegistryObject<RecipeSerializer<StoneAnvilRecipe>> STONE_ANVIL_RECIPE_SERIALIZER = RECIPE_SERIALIZERS.register("anvil_hitting", () -> new StoneAnvilRecipe.Serializer());
    /**
     * The recipe type is an empty anonymous subclass that is registered only for its identity, so
     * recipes are matched by this exact instance.
     */
    public static final RegistryObject<RecipeType<StoneAnvilRecipe>> STONE_ANVIL_RECIPE = RECIPE_TYPES.register("anvil_hitting", () -> new RecipeType<StoneAnvilRecipe>(){});
    
    /**
     * Call this once with the mod event bus before any RegistryObject here is read; a register
     * left unattached would never register its entries, and reading them would fail.
     */
    public static void init(IEventBus bus) {
        BLOCKS.register(bus);
        ITEMS.register(bus);
        BLOCK_ENTITIES.register(bus);
        RECIPE_SERIALIZERS.register(bus);
        RECIPE_TYPES.register(bus);
    }
}
