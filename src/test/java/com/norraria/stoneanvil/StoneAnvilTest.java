/*
 * Checks the stone anvil mod against fixed text. Before each test, the Game built for that test
 * loads example/datapack's recipes, syncs them to the client, and places a south-facing anvil in
 * water at POS; the server's block entity is kept in anvil. A player joined 2.5 blocks from the
 * block's corner does each right-click through use, which replaces the main-hand stack first.
 * state() joins the anvil's item, its hit count and the main hand into one line that most tests
 * compare.
 */
package com.norraria.stoneanvil;

import static com.norraria.stoneanvil.ModRegistry.*;
import static host.Game.*;
import static org.junit.jupiter.api.Assertions.*;

import com.norraria.stoneanvil.content.*;
import host.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import mezz.jei.api.recipe.category.*;
import net.minecraft.core.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.items.*;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.*;

class StoneAnvilTest {
    /**
     * JUnit 5 makes a new test instance for each test by default, so every test gets its own Game
     * and player.
     */
    final Game game = new Game();
    final ServerPlayer player = game.join(0.5, 64, 2.5);
    StoneAnvilEntity anvil;

    @BeforeEach
    void placeInWater() throws IOException {
        // The relative path resolves against the working directory, so the tests run from the
        // project root.
        game.loadRecipes(Path.of("example/datapack"), System.out);
        game.syncRecipes();
        game.place(STONE_ANVIL.get(), Direction.SOUTH, true);
        anvil = (StoneAnvilEntity) game.server.m_7702_(POS);
    }

    /**
     * An id without a namespace, such as iron_ingot, resolves under minecraft.
     */
    static ItemStack stack(String item, int count) { return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item)), count); }

    /**
     * A count of 0 stands for an empty hand: in puttingOnAndTakingBack it takes the anvil's item
     * back.
     */
    InteractionResult use(String item, int count) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack(item, count));
        return game.use(player);
    }

    /**
     * Reads as item, hits, then main hand, e.g. "1 minecraft:iron_ingot 0, 4 minecraft:iron_ingot"
     * after five ingots are put on.
     */
    String state() { return anvil.getItem() + " " + anvil.m_5995_().m_128451_("Hits") + ", " + player.m_21205_(); }

    @Test
    void loading() {
        // The block, its item and its block entity share stone_anvil; the recipe serializer is
        // anvil_hitting.
        assertEquals("[stoneanvil:stone_anvil, stoneanvil:stone_anvil, stoneanvil:stone_anvil, stoneanvil:anvil_hitting]", List.of(STONE_ANVIL.get().getRegistryName(),
                STONE_ANVIL_ITEM.get().getRegistryName(), STONE_ANVIL_ENTITY.get().getRegistryName(), ((ForgeRegistryEntry<?>) STONE_ANVIL_RECIPE_SERIALIZER.get()).getRegistryName()).toString());
        assertSame(STONE_ANVIL_RECIPE.get(), Registry.f_122914_.getValue(ModRef.res("anvil_hitting")));
    }

    @Test
    void placingIntoWater() {
        var state = game.server.getBlockState(POS);
        // Calls the shape update with the block as its own neighbour. A waterlogged anvil
        // schedules a water tick 5 ticks ahead, and the placement with a south-facing context
        // reads facing=NORTH.
        state.m_60734_().m_7417_(state, Direction.UP, state, game.server, POS, POS);
        assertEquals("{facing=NORTH, waterlogged=true} water [tick of water at " + POS + " in 5]", state.values() + " " + game.server.m_6425_(POS).m_76152_() + " " + game.server.events);
    }

    @Test
    void puttingOnAndTakingBack() {
        // Five ingots put one on the anvil and leave four in the hand; the empty hand then takes
        // it back, and a stick on the empty anvil passes.
        use("iron_ingot", 5);
        assertEquals("1 minecraft:iron_ingot 0, 4 minecraft:iron_ingot", state());
        use("stick", 0);
        assertEquals("empty 0, 1 minecraft:iron_ingot", state());
        assertEquals(InteractionResult.PASS, use("stick", 1));
    }

    @Test
    void striking() {
        use("iron_ingot", 1);
        // The iron-ingot recipe needs 3 hits, the "3" the JEI test shows: one strike here and two
        // in the loop. It drops 9 nuggets at 0.5 65.0 0.5, and the break sound is the third event.
        use("stone_pickaxe", 1);
        assertEquals("1 minecraft:iron_ingot 1, 1 minecraft:stone_pickaxe damaged 1/131", state());
        assertTrue(player.m_36335_().m_41519_(player.m_21205_().m_41720_()));
        for (int i = 0; i < 2; i++) {
            player.m_36335_().tick(10);
            game.use(player);
        }
        assertEquals("empty 0 [9 minecraft:iron_nugget at 0.5 65.0 0.5, moving 0.0 0.0 0.0] sound minecraft:block.stone.break at " + POS,
                state().split(",")[0] + " " + game.server.entities + " " + game.server.events.get(2));
    }

    @Test
    void breaking() {
        use("iron_ingot", 1);
        // Removing the block drops the item that lay on the anvil as an entity.
        game.server.setBlock(POS, Block.AIR.m_49966_());
        assertEquals("1 minecraft:iron_ingot", game.server.entities.get(0).stack.toString());
    }

    @Test
    void reloading() {
        use("iron_ingot", 1);
        use("stone_pickaxe", 1);
        // reload gives a new entity, so the field is reassigned before state() reads it; the hit
        // count of 1 survives.
        anvil = (StoneAnvilEntity) game.reload();
        assertTrue(state().startsWith("1 minecraft:iron_ingot 1,"));
    }

    @Test
    void syncToNearbyClients() {
        List<Object> far = new ArrayList<>();
        // A player 20 blocks away must get no packets, while the one joined nearby gets one and
        // its client draws the ingot.
        new ServerPlayer(game.server, 20, 64, 0, new Connection(far::add));
        player.creative = true;
        use("iron_ingot", 1);
        assertEquals("1 [] [1 minecraft:iron_ingot as GROUND, pose, moved 0.5 0.75 0.3125, turned 90 degrees about 1.0 0.0 0.0]", game.packets.size() + " " + far + " " + game.draw());
        use("stick", 0);
        assertEquals(List.of(), game.draw());
    }

    @Test
    void hoppers() {
        Capability<IItemHandler> items = CapabilityManager.get(new CapabilityToken<IItemHandler>() {});
        // Top and side accept, but only one item in total: 1 of 2 gravel is kept at the top, the
        // side sends back the single gravel, nothing comes out sideways, and the bottom has no
        // handler.
        IItemHandler top = anvil.getCapability(items, Direction.UP).resolve().get(), side = anvil.getCapability(items, Direction.EAST).resolve().get();
        assertEquals("1 1 empty 1 false", top.insertItem(0, stack("gravel", 2), false).getCount() + " " + side.insertItem(0, stack("gravel", 1), false).getCount() + " "
                + side.extractItem(0, 1, false) + " " + anvil.getItem().getCount() + " " + anvil.getCapability(items, Direction.DOWN).resolve().isPresent());
    }

    @Test
    @SuppressWarnings("unchecked")
    void recipeJsonAndJei() throws Exception {
        Object[] jei = Game.jei();
        IRecipeCategory<StoneAnvilRecipe> category = (IRecipeCategory<StoneAnvilRecipe>) jei[0];
        // The recipe list is the one the plugin registered for the category's type.
        List<StoneAnvilRecipe> recipes = (List<StoneAnvilRecipe>) ((Map<?, ?>) jei[1]).get(category.getRecipeType());
        StringBuilder shown = new StringBuilder(category.getTitle().getString() + " " + category.getBackground().getWidth() + "x" + category.getBackground().getHeight());
        for (StoneAnvilRecipe recipe : recipes) {
            shown.append(" " + show(category, recipe) + " " + recipe.getHitSound() + " " + recipe.getBreakSound());
        }
        // Slots sit at 4,7 (input), 23,0 (tool) and 42,7 (output), and the hit count is drawn at
        // 29,13; the catalyst is the anvil item.
        assertEquals("Anvil Hitting 64x32 [INPUT 4,7 [1 minecraft:cobblestone, 1 minecraft:raw_iron], INPUT 23,0 [1 minecraft:iron_pickaxe], OUTPUT 42,7 [2 minecraft:gravel]], text \"5\" at 29.0,13.0 "
                + "minecraft:block.anvil.use minecraft:block.anvil.land [INPUT 4,7 [1 minecraft:iron_ingot], INPUT 23,0 [1 minecraft:stone_pickaxe], OUTPUT 42,7 [9 minecraft:iron_nugget]], text \"3\" at 29.0,13.0 "
                + "minecraft:block.stone.hit minecraft:block.stone.break [1 stoneanvil:stone_anvil]", shown + " " + ((Map<?, ?>) jei[2]).get(category.getRecipeType()));
    }

    @Test
    void strikingRules() {
        // Four ingots leave one on the anvil, and the next use replaces the hand with three.
        // Taking the anvil's ingot back makes four.
        use("iron_ingot", 4);
        use("iron_ingot", 3);
        // The same item goes back onto the held stack; a strike in the cooldown does nothing; the wrong tool takes the item back.
        assertEquals("empty 0, 4 minecraft:iron_ingot", state());
        use("iron_ingot", 1);
        use("stone_pickaxe", 1);
        // A second strike comes at once, still in the cooldown, so the hit count stays 1.
        game.use(player);
        assertTrue(state().startsWith("1 minecraft:iron_ingot 1, 1 minecraft:stone_pickaxe damaged 1/"));
        use("iron_pickaxe", 1);
        // The main hand, slot 0, holds the iron pickaxe, so the returned ingot is looked for in
        // slot 1.
        assertEquals("empty 0 [1 minecraft:iron_ingot]", state().split(",")[0] + " " + player.m_150109_().items.subList(1, 2));
    }

    @Test
    void badRecipeFiles(@org.junit.jupiter.api.io.TempDir Path pack) throws IOException {
        Path recipes = Files.createDirectories(pack.resolve("data/test/recipes"));
        // Gson's parseString is lenient, so single quotes parse; a.json lacks an ingredient and
        // b.json a result, and c.json is a working recipe.
        Files.writeString(recipes.resolve("a.json"), "{'type': 'stoneanvil:anvil_hitting', 'result': {'item': 'flint'}}");
        Files.writeString(recipes.resolve("b.json"), "{'type': 'stoneanvil:anvil_hitting', 'ingredient': {'item': 'gravel'}}");
        Files.copy(Path.of("example/datapack/data/example/recipes/iron_nuggets.json"), recipes.resolve("c.json"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new Game().loadRecipes(pack, new PrintStream(out));
        // Each line is cut at " loading" or ": ", so "Parsing error loading recipe test:a: ..."
        // gives "Parsing error" and "loaded recipe test:c: ..." gives "loaded recipe test:c".
        assertEquals("[Parsing error, Parsing error, loaded recipe test:c]", out.toString().lines().map(line -> line.split(" loading|: ")[0]).toList().toString());
    }
}
