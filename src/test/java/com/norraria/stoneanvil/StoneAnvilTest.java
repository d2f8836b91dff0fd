package com.norraria.stoneanvil;

import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.norraria.stoneanvil.client.StoneAnvilRenderer;
import com.norraria.stoneanvil.compat.jei.ModJEIPlugin;
import com.norraria.stoneanvil.content.*;
import host.Game;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;
import net.minecraft.client.Minecraft;
import net.minecraft.core.*;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

class StoneAnvilTest {
    final Game game = new Game();
    final ServerPlayer player = game.join(0.5, 64, 2.5);
    final Item ingot = item("iron_ingot"), pickaxe = item("stone_pickaxe");
    StoneAnvilEntity anvil;

    static Item item(String name) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation(name)); }

    @BeforeEach
    void placeAnvil() throws IOException {
        game.loadRecipes(Path.of("example/datapack"), System.out);
        game.place(ModRegistry.STONE_ANVIL.get(), Direction.SOUTH, false);
        anvil = (StoneAnvilEntity) game.server.m_7702_(Game.POS);
    }

    InteractionResult use(Item item, int count) {
        player.setItemInHand(MAIN_HAND, item == null ? ItemStack.f_41583_ : new ItemStack(item, count));
        return game.use(player);
    }

    int hits(StoneAnvilEntity entity) { return entity.m_5995_().m_128451_("Hits"); }

    List<Object> fields(StoneAnvilRecipe r) { return List.of(r.m_6423_(), r.getIngredient(), r.getStriker(), r.m_8043_().toString(), r.getHits(), r.getHitSound(), r.getBreakSound()); }

    StoneAnvilRecipe recipe(net.minecraft.world.level.Level level, String name) {
        return level.m_7465_().m_44013_(ModRegistry.STONE_ANVIL_RECIPE.get()).stream().filter(r -> r.m_6423_().path().equals(name)).findFirst().orElseThrow();
    }

    @Test
    void loadingRegistersTheModAndItsRenderer() {
        assertSame(ModRegistry.STONE_ANVIL.get(), ForgeRegistries.BLOCKS.getValue(ModRef.res("stone_anvil")));
        assertSame(ModRegistry.STONE_ANVIL_ITEM.get(), ForgeRegistries.ITEMS.getValue(ModRef.res("stone_anvil")));
        assertSame(ModRegistry.STONE_ANVIL_ENTITY.get(), ForgeRegistries.BLOCK_ENTITIES.getValue(ModRef.res("stone_anvil")));
        assertSame(ModRegistry.STONE_ANVIL_RECIPE_SERIALIZER.get(), ForgeRegistries.RECIPE_SERIALIZERS.getValue(ModRef.res("anvil_hitting")));
        assertSame(ModRegistry.STONE_ANVIL_RECIPE.get(), Registry.f_122914_.getValue(ModRef.res("anvil_hitting")));
        assertInstanceOf(StoneAnvilRenderer.class, Game.RENDERERS.get(ModRegistry.STONE_ANVIL_ENTITY.get()).create(null));
    }

    @Test
    void placingFacesThePlayerAndIsWaterloggedOnlyInWater() {
        assertEquals("stoneanvil:stone_anvil{facing=north, waterlogged=false}", game.server.getBlockState(Game.POS).toString());
        Game wet = new Game();
        wet.place(ModRegistry.STONE_ANVIL.get(), Direction.EAST, true);
        assertEquals("stoneanvil:stone_anvil{facing=west, waterlogged=true}", wet.server.getBlockState(Game.POS).toString());
    }

    @Test
    void waterloggedAnvilHoldsWaterAndTicksItOnNeighbourChanges() {
        Game wet = new Game();
        wet.place(ModRegistry.STONE_ANVIL.get(), Direction.EAST, true);
        BlockState state = wet.server.getBlockState(Game.POS);
        assertSame(Fluids.f_76193_, wet.server.m_6425_(Game.POS).m_76152_());
        state.m_60734_().m_7417_(state, Direction.UP, Block.AIR.m_49966_(), wet.server, Game.POS, new BlockPos(0, 65, 0));
        assertEquals(List.of("tick of water at " + Game.POS + " in 5"), wet.server.events);
    }

    @Test
    void oneHeldItemGoesOnTheAnvilAndAnEmptyHandTakesItBack() {
        assertEquals(InteractionResult.CONSUME, use(ingot, 5));
        assertEquals("1 minecraft:iron_ingot", anvil.getItem().toString());
        assertEquals(4, player.m_21205_().getCount());
        use(null, 0);
        assertTrue(anvil.getItem().m_41619_());
        assertEquals("1 minecraft:iron_ingot", player.m_21205_().toString());
        assertEquals(InteractionResult.PASS, use(item("stick"), 1));
    }

    @Test
    void eachStrikeCountsAndTheLastDropsTheResult() {
        use(ingot, 1);
        player.setItemInHand(MAIN_HAND, new ItemStack(pickaxe));
        for (int hit = 1; hit <= 3; hit++) {
            assertEquals(hit - 1, hits(anvil));
            game.use(player);
            assertEquals(hit, player.m_21205_().damage);
            assertTrue(player.m_36335_().m_41519_(pickaxe));
            player.m_36335_().tick(10);
        }
        assertEquals(0, hits(anvil));
        assertTrue(anvil.getItem().m_41619_());
        assertEquals("9 minecraft:iron_nugget at 0.5 65.0 0.5, moving 0.0 0.0 0.0", game.server.entities.get(0).toString());
        assertEquals("sound minecraft:block.stone.break at " + Game.POS, game.server.events.get(2));
    }

    @Test
    void breakingTheAnvilDropsItsItem() {
        use(ingot, 1);
        game.server.setBlock(Game.POS, Block.AIR.m_49966_());
        assertEquals("1 minecraft:iron_ingot", game.server.entities.get(0).stack.toString());
    }

    @Test
    void reloadingKeepsTheItemAndTheHits() {
        use(ingot, 1);
        use(pickaxe, 1);
        StoneAnvilEntity loaded = (StoneAnvilEntity) game.reload();
        assertEquals("1 minecraft:iron_ingot", loaded.getItem().toString());
        assertEquals(1, hits(loaded));
    }

    @Test
    void nearPlayersGetTheUpdateAndTheClientDrawsTheItemUntilItIsTaken() {
        List<Packet> far = new ArrayList<>();
        new ServerPlayer(game.server, 20, 64, 0, new Connection(far::add));
        use(ingot, 1);
        assertEquals(1, game.packets.size());
        assertTrue(far.isEmpty());
        assertEquals(List.of("1 minecraft:iron_ingot as GROUND, pose, moved 0.5 0.75 0.3125, turned 90 degrees about 1 0 0"), game.draw());
        use(null, 0);
        assertEquals(List.of(), game.draw());
    }

    @Test
    void hoppersPutOneItemInFromAboveAndTheSidesButNotBelowAndTakeNothingOut() {
        Capability<IItemHandler> items = CapabilityManager.get(new CapabilityToken<IItemHandler>() {});
        assertFalse(anvil.getCapability(items, Direction.DOWN).resolve().isPresent());
        IItemHandler handler = anvil.getCapability(items, Direction.UP).resolve().orElseThrow();
        assertEquals(1, handler.insertItem(0, new ItemStack(ingot, 2), false).getCount());
        assertEquals(1, anvil.getCapability(items, Direction.NORTH).resolve().orElseThrow().insertItem(0, new ItemStack(ingot), false).getCount());
        assertTrue(handler.extractItem(0, 1, false).m_41619_());
        assertEquals("1 minecraft:iron_ingot", anvil.getItem().toString());
    }

    @Test
    void recipeJsonTakesItsDefaultsAndTheNetworkKeepsEveryField() {
        game.syncRecipes();
        assertEquals(List.of(new ResourceLocation("example:iron_nuggets"), Ingredient.m_43929_(ingot), Ingredient.m_43929_(pickaxe), "9 minecraft:iron_nugget", 3,
                ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.hit")), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.stone.break"))),
                fields(recipe(game.client, "iron_nuggets")));
        assertEquals(fields(recipe(game.server, "gravel")), fields(recipe(game.client, "gravel")));
    }

    @Test
    void jeiListsTheRecipesWithTheirSlotsAndHitsAndTheAnvilAsCatalyst() {
        ModJEIPlugin plugin = new ModJEIPlugin();
        IRecipeCategoryRegistration categories = new IRecipeCategoryRegistration();
        IRecipeRegistration recipes = new IRecipeRegistration();
        IRecipeCatalystRegistration catalysts = new IRecipeCatalystRegistration();
        game.syncRecipes();
        plugin.registerCategories(categories);
        plugin.registerRecipes(recipes);
        plugin.registerRecipeCatalysts(catalysts);
        @SuppressWarnings("unchecked")
        IRecipeCategory<StoneAnvilRecipe> category = (IRecipeCategory<StoneAnvilRecipe>) categories.categories.get(0);
        assertEquals("Anvil Hitting 64x32", category.getTitle().getString() + " " + category.getBackground().getWidth() + "x" + category.getBackground().getHeight());
        assertEquals(game.client.m_7465_().recipes, recipes.recipes.get(category.getRecipeType()));
        IRecipeLayoutBuilder layout = new IRecipeLayoutBuilder();
        category.setRecipe(layout, recipe(game.client, "iron_nuggets"), null);
        assertEquals("[INPUT 4,7 [1 minecraft:iron_ingot], INPUT 23,0 [1 minecraft:stone_pickaxe], OUTPUT 42,7 [9 minecraft:iron_nugget]]",
                layout.slots().stream().map(s -> s.role() + " " + s.x() + "," + s.y() + " " + s.items()).toList().toString());
        Minecraft.m_91087_().f_91062_.drawn.clear();
        category.draw(recipe(game.client, "iron_nuggets"), null, new PoseStack(), 0, 0);
        assertEquals(List.of("\"3\" at 29.0,13.0 colour ffffff"), Minecraft.m_91087_().f_91062_.drawn);
        assertSame(ModRegistry.STONE_ANVIL_ITEM.get(), catalysts.catalysts.get(category.getRecipeType()).get(0).m_41720_());
    }

    @Test
    void strikingRules() {
        use(ingot, 4);
        assertEquals(InteractionResult.CONSUME, game.use(player));
        assertEquals(4, player.m_21205_().getCount(), "the same item goes back onto the held stack");
        use(ingot, 1);
        use(pickaxe, 1);
        game.use(player);
        assertEquals(1, hits(anvil), "a strike during the cooldown does nothing");
        assertEquals(1, player.m_21205_().damage);
        use(item("iron_pickaxe"), 1);
        assertTrue(anvil.getItem().m_41619_(), "the wrong tool takes the item back");
        assertEquals(0, player.m_21205_().damage);
        assertEquals(ingot, player.m_150109_().items.get(1).m_41720_());
    }

    @Test
    void aRecipeWithoutIngredientOrResultIsReportedAndSkipped(@TempDir Path pack) throws IOException {
        Path recipes = Files.createDirectories(pack.resolve("data/test/recipes"));
        Files.writeString(recipes.resolve("a.json"), "{\"type\": \"stoneanvil:anvil_hitting\", \"result\": {\"item\": \"flint\"}}");
        Files.writeString(recipes.resolve("b.json"), "{\"type\": \"stoneanvil:anvil_hitting\", \"ingredient\": {\"item\": \"gravel\"}}");
        Files.writeString(recipes.resolve("c.json"), "{\"type\": \"stoneanvil:anvil_hitting\", \"ingredient\": {\"item\": \"gravel\"}, \"result\": {\"item\": \"flint\"}}");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Game fresh = new Game();
        fresh.loadRecipes(pack, new PrintStream(out));
        assertEquals(List.of("Parsing error loading recipe test:a", "Parsing error loading recipe test:b", "loaded recipe test:c"),
                out.toString().lines().map(line -> line.replaceAll(":( \\[| com| java).*", "")).toList());
        assertEquals(1, fresh.server.m_7465_().recipes.size());
    }
}
