/*
 * Runs the mod outside the game, against a server level and a client level. The static block
 * registers the vanilla ids the mod and datapack use, builds the class marked Mod whose id matches
 * mods.toml, posts each registry and the renderer event on its bus, and reads the English lang
 * file. main loads the datapack's recipes on the server, copies them to the client through a
 * FriendlyByteBuf and prints what the JEI plugin registers. It then places the anvil at POS and
 * plays one command per input line, printing the state when it changes. reload needs a block
 * entity at POS, so place runs first.
 */
package host;

import com.google.gson.*;
import com.mojang.blaze3d.vertex.*;
import com.norraria.stoneanvil.content.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import mezz.jei.api.*;
import mezz.jei.api.gui.builder.*;
import mezz.jei.api.recipe.category.*;
import mezz.jei.api.registration.*;
import net.minecraft.client.*;
import net.minecraft.client.renderer.blockentity.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.*;
import net.minecraft.network.chat.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.items.*;
import net.minecraftforge.registries.*;

import static net.minecraftforge.registries.ForgeRegistries.*;

/** The game's part: loads the mod, its recipes and JEI, then plays actions. Usage: Game DATAPACK FACING [water] */
public class Game {
	/**
	 * mods.toml is read as META-INF/mods.toml, so two getParent calls give the folder holding
	 * resources and compiled classes; annotated walks this folder for .class files.
	 */
	static final Path ROOT = Path.of(Game.class.getResource("/META-INF/mods.toml").getPath()).getParent().getParent();
	/**
	 * Filled by the RegisterRenderers event posted in the static block; draw picks a renderer by
	 * the client block entity's type.
	 */
	public static final Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> RENDERERS = new HashMap<>();
	/**
	 * Every action, placement and report works on this one position.
	 */
	public static final BlockPos POS = new BlockPos(0, 64, 0);
	/**
	 * Recipes and block-entity data go one way only, from server to client: syncRecipes and the
	 * connection built in join copy them across.
	 */
	public final ServerLevel server = new ServerLevel();
	public final Level client = new Level(true);
	/**
	 * Text of each block-entity tag the joined player received; report prints the entries and
	 * clears the list.
	 */
	public final List<String> packets = new ArrayList<>();
	/**
	 * The last state text report printed, so an unchanged state is not printed again.
	 */
	private String shown;
	private Player player;

	static {
		BLOCKS.register(id("air"), Block.AIR);
		// The number is each item's durability: 131 and 250 for the pickaxes, 0 for the rest; a
		// stone pickaxe struck once prints as damaged 1/131 in the tests.
		Map.of("stone_pickaxe", 131, "iron_pickaxe", 250, "cobblestone", 0, "gravel", 0, "raw_iron", 0, "iron_ingot", 0, "iron_nugget", 0, "stick", 0)
				.forEach((name, uses) -> ITEMS.register(id(name), new Item(new Item.Properties().durability(uses))));
		for (String name : List.of("block.stone.hit", "block.stone.break", "block.anvil.use", "block.anvil.land")) SOUND_EVENTS.register(id(name), new SoundEvent());
		try {
			// The lazy match stops at the first modId="..." and the whole text becomes its
			// captured word. Without such a line the text stays whole, it never equals the Mod
			// value, and no mod is built.
			String modId = Files.readString(ROOT.resolve("META-INF/mods.toml")).replaceFirst("(?s).*?modId=\"(\\w+)\".*", "$1");
			IEventBus bus = new IEventBus();
			// Set before the mod is built, because the mod's constructor takes its event bus from
			// FMLJavaModLoadingContext.get().
			FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(bus);
			// If no class carries Mod, annotated gives null and the next line throws, which the
			// catch turns into a load failure.
			Class<?> mod = annotated(Mod.class);
			if (mod.getAnnotation(Mod.class).value().equals(modId)) mod.getConstructor().newInstance();
			// Each registry is posted on the bus in this order, and only after the constructor
			// ran, so handlers the mod attached there see every one.
			for (ForgeRegistry<?> registry : List.of(BLOCKS, ITEMS, BLOCK_ENTITIES, RECIPE_SERIALIZERS, Registry.f_122914_)) bus.post(registry);
			bus.post(new EntityRenderersEvent.RegisterRenderers(RENDERERS));
			// Every lang value must be a JSON string; getAsString throws otherwise, and the catch
			// reports it as a load failure.
			JsonParser.parseString(Files.readString(ROOT.resolve("assets/" + modId + "/lang/en_us.json"))).getAsJsonObject()
					.entrySet().forEach(entry -> TranslatableComponent.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
		} catch (Exception e) {
			// An exception out of a static initializer leaves Game uninitialized: the first use
			// throws ExceptionInInitializerError, and later uses throw NoClassDefFoundError.
			throw new IllegalStateException("The mod failed to load", e);
		}
	}

	/**
	 * Minecraft.m_91087_() is one shared instance, so each new Game points it at its own client
	 * level; code reading that level sees only the newest Game.
	 */
	public Game() { Minecraft.m_91087_().f_91073_ = client; }
	static ResourceLocation id(String id) { return new ResourceLocation(id); }
	static void say(Object text) { System.out.println(text); }

	/**
	 * Gives the first matching class in Files.walk order, or null. A path such as com/x/Y.class
	 * becomes com.x.Y. The first forName only loads each class to check for the annotation; only
	 * the match is initialized by the second forName.
	 */
	static Class<?> annotated(Class<? extends java.lang.annotation.Annotation> annotation) throws Exception {
		for (Path file : Files.walk(ROOT).filter(f -> f.toString().endsWith(".class")).toList()) {
			String name = ROOT.relativize(file).toString().replace(".class", "").replace(File.separatorChar, '.');
			if (Class.forName(name, false, Game.class.getClassLoader()).isAnnotationPresent(annotation)) return Class.forName(name);
		}
		return null;
	}

	/** Reads data/NAMESPACE/recipes/*.json; a file that fails is reported and skipped. */
	public void loadRecipes(Path datapack, PrintStream out) throws IOException {
		// Takes every file whose parent folder is named recipes, sorted so load order and output
		// order stay the same between runs.
		for (Path file : Files.walk(datapack.resolve("data")).filter(f -> f.getParent().endsWith("recipes")).sorted().toList()) {
			// The namespace is the folder above recipes and the path the file name:
			// data/example/recipes/iron_nuggets.json gives example:iron_nuggets.
			ResourceLocation id = id(file.getParent().getParent().getFileName() + ":" + file.getFileName().toString().replace(".json", ""));
			try {
				JsonObject json = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
				// A file with no type makes json.get return null, so getAsString throws a
				// NullPointerException, and it is reported like any parse error.
				Recipe<?> recipe = RECIPE_SERIALIZERS.getValue(id(json.get("type").getAsString())).m_6729_(id, json);
				server.m_7465_().recipes.add(recipe);
				out.println("loaded recipe " + id + ": " + recipe.m_7527_() + " -> " + recipe.m_8043_());
			} catch (RuntimeException e) {
				out.println("Parsing error loading recipe " + id + ": " + e);
			}
		}
	}

	/**
	 * Each recipe is written as its serializer's id, its own id, then the serializer's body, and
	 * is read back in that order.
	 */
	public void syncRecipes() {
		FriendlyByteBuf buf = new FriendlyByteBuf();
		for (Recipe recipe : server.m_7465_().recipes) {
			buf.m_130085_(((ForgeRegistryEntry<?>) recipe.m_7707_()).getRegistryName());
			buf.m_130085_(recipe.m_6423_());
			recipe.m_7707_().m_6178_(buf, recipe);
		}
		// The loop variable only counts out one read per server recipe. Java evaluates the
		// receiver before the argument, so the first id read picks the serializer and the second
		// becomes the recipe's id.
		for (Object recipe : server.m_7465_().recipes) client.m_7465_().recipes.add(RECIPE_SERIALIZERS.getValue(buf.m_130281_()).m_8005_(buf.m_130281_(), buf));
	}

	public static Object[] jei() throws Exception {
		// The class carrying JeiPlugin is built through a no-argument constructor, like the mod
		// class above.
		IModPlugin plugin = (IModPlugin) annotated(JeiPlugin.class).getConstructor().newInstance();
		IRecipeCategoryRegistration categories = new IRecipeCategoryRegistration();
		IRecipeRegistration recipes = new IRecipeRegistration();
		IRecipeCatalystRegistration catalysts = new IRecipeCatalystRegistration();
		// Called in the order JEI uses: categories, then recipes, then catalysts.
		plugin.registerCategories(categories);
		plugin.registerRecipes(recipes);
		plugin.registerRecipeCatalysts(catalysts);
		// Gives only the first category, and get(0) throws if the plugin added none; the recipe
		// and catalyst maps are keyed by recipe type.
		return new Object[] {categories.categories.get(0), recipes.recipes, catalysts.catalysts};
	}

	/** Lays out and draws one recipe as JEI shows it: its slots and the text drawn. */
	public static String show(IRecipeCategory category, Object recipe) {
		IRecipeLayoutBuilder layout = new IRecipeLayoutBuilder();
		// Fills the layout's slots; draw then records its text in the shared font's drawn list.
		category.setRecipe(layout, recipe, null);
		category.draw(recipe, null, new PoseStack(), 0, 0);
		// remove(0) takes the oldest recorded text, so each call expects draw to record at least
		// one; the JEI test expects text "5" at 29.0,13.0 for the first recipe.
		return layout.slots() + ", text " + Minecraft.m_91087_().f_91062_.drawn.remove(0);
	}

	/** A player whose client, this game's, loads the packets into its copy of the block entity. */
	public ServerPlayer join(double x, double y, double z) {
		// Every packet sent to this player is cast to a block-entity data packet, and the client
		// must already hold a block entity at the packet's position, which place provides.
		return new ServerPlayer(server, x, y, z, new Connection(packet -> {
			ClientboundBlockEntityDataPacket data = (ClientboundBlockEntityDataPacket) packet;
			packets.add(data.m_131708_().toString());
			client.m_7702_(data.pos()).onDataPacket(null, data);
		}));
	}

	public void place(Block block, Direction facing, boolean water) {
		// The same placement runs on both levels, so server and client each build their own block
		// entity.
		for (Level level : List.of(server, client)) {
			// Fluid goes in first so the placement state can see it; the tests then read
			// waterlogged=true.
			if (water) level.setFluid(POS, Fluids.f_76193_);
			level.setBlock(POS, block.m_5573_(new BlockPlaceContext(level, POS, facing)));
		}
	}

	/** Right-clicks the block with the main hand, then with the off hand if the main hand passed. */
	public InteractionResult use(Player player) {
		BlockState state = server.getBlockState(POS);
		InteractionResult result = state.m_60734_().m_6227_(state, server, POS, player, InteractionHand.MAIN_HAND, null);
		// Only PASS falls through to the off hand; any other result from the main hand is returned
		// as it is.
		return result != InteractionResult.PASS ? result : state.m_60734_().m_6227_(state, server, POS, player, InteractionHand.OFF_HAND, null);
	}

	/** Saves the block entity and loads it into a fresh one, as when the world is loaded again. */
	public BlockEntity reload() {
		// The old entity leaves the map first; the factory makes a new one of the same type for
		// the current block state.
		BlockEntity saved = server.blockEntities.remove(POS), loaded = saved.type.factory.apply(POS, server.getBlockState(POS));
		CompoundTag tag = new CompoundTag();
		saved.m_183515_(tag);
		// Capabilities handed out by the old entity are invalidated, so handlers obtained before a
		// reload no longer stand for the block.
		saved.invalidateCaps();
		loaded.m_142466_(tag);
		// The level is set by hand, as loading from the tag does not set it.
		loaded.f_58857_ = server;
		server.blockEntities.put(POS, loaded);
		// Callers that keep the old entity must switch to this one, as the reloading test does.
		return loaded;
	}

	public List<String> draw() {
		List<String> drawn = Minecraft.m_91087_().m_91291_().drawn();
		// The item renderer's list is shared and kept between calls, so it is emptied first and a
		// copy returned.
		drawn.clear();
		BlockEntity entity = client.m_7702_(POS);
		// 0xF000F0 is full block and sky light. A block entity with no registered renderer makes
		// RENDERERS.get return null and this line throw.
		if (entity != null) ((BlockEntityRendererProvider<BlockEntity>) RENDERERS.get(entity.type)).create(null).m_6922_(entity, 0, new PoseStack(), null, 0xF000F0, 0);
		return List.copyOf(drawn);
	}

	public static void main(String[] args) throws Exception {
		Game game = new Game();
		// args[0] is the datapack folder, args[1] a Direction name in any case, and any third
		// argument adds water.
		game.loadRecipes(Path.of(args[0]), System.out);
		game.syncRecipes();
		Object[] jei = jei();
		IRecipeCategory category = (IRecipeCategory) jei[0];
		ResourceLocation texture = category.getBackground().texture();
		say("JEI: " + category.getTitle().getString() + ", " + category.getBackground().getWidth() + "x" + category.getBackground().getHeight()
				+ ", " + texture + " found: " + Files.exists(ROOT.resolve("assets/" + texture.namespace() + "/" + texture.path())));
		for (Object recipe : ((Map<Object, List<?>>) jei[1]).get(category.getRecipeType())) {
			say("  " + show(category, recipe));
		}
		say("  catalysts " + ((Map<?, ?>) jei[2]).get(category.getRecipeType()));
		// Stands at the same spot as the player in the tests.
		game.player = game.join(0.5, 64, 2.5);
		game.place(BLOCKS.getValue(id("stoneanvil:stone_anvil")), Direction.valueOf(args[1].toUpperCase()), args.length > 2);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		// The loop starts with an empty line, so report prints the opening state before any input;
		// end of input ends the loop.
		for (String line = ""; line != null; line = in.readLine()) {
			// The two padding words make words[1] and words[2] always exist: "use" gives [use, -,
			// -], and "hold stick 3" gives [hold, stick, 3, -, -].
			String[] words = (line + " - -").trim().split("\\s+");
			// A hopper line names the side in word 1 and the item in word 2; every other command
			// names the item in word 1.
			Item item = ITEMS.getValue(id(words[words[0].equals("hopper") ? 2 : 1]));
			if (!line.isEmpty()) say("> " + line);
			// Word 1 of "wait" is a tick count, and "-" means no item was given, so neither is
			// looked up as an item.
			if (item == null && !words[1].equals("-") && !words[0].equals("wait")) say("  unknown item");
			else if (!line.isEmpty()) {
				try {
					game.act(words, item);
				} catch (RuntimeException e) {
					// A bad number or side name ends this action only; the loop keeps reading.
					say("  cannot: " + e);
				}
			}
			game.report();
		}
	}

	private void act(String[] words, Item item) {
		switch (words[0]) {
			// The hand comes from the word's length: "hold" is 4 / 5 = 0, the main hand, and
			// "offhand" is 7 / 5 = 1. The count defaults to 1, and no item leaves the hand empty.
			case "hold", "offhand" -> player.setItemInHand(InteractionHand.values()[words[0].length() / 5],
					item == null ? ItemStack.f_41583_ : new ItemStack(item, words[2].equals("-") ? 1 : Integer.parseInt(words[2])));
			case "use" -> say("  " + use(player));
			case "wait" -> player.m_36335_().tick(Integer.parseInt(words[1]));
			// insertItem gives back what did not fit. A side with no item handler prints that
			// nothing goes in.
			case "hopper" -> say(server.m_7702_(POS).getCapability(CapabilityManager.get(new CapabilityToken<IItemHandler>() {}), Direction.valueOf(words[1].toUpperCase()))
					.resolve().map(handler -> "  the hopper keeps " + handler.insertItem(0, new ItemStack(item), false)).orElse("  nothing goes in from there"));
			case "break" -> {
				// Both levels are cleared directly.
				server.setBlock(POS, Block.AIR.m_49966_());
				client.setBlock(POS, Block.AIR.m_49966_());
			}
			case "reload" -> reload();
			default -> say("  actions: hold, offhand, use, wait, hopper, break, reload");
		}
	}

	private void report() {
		// The hit count comes from the server entity's update tag, and that part is added only
		// when the block entity is a StoneAnvilEntity.
		String now = "anvil: " + server.getBlockState(POS) + (server.m_7702_(POS) instanceof StoneAnvilEntity anvil ? ", on it " + anvil.getItem() + ", hits " + anvil.m_5995_().m_128451_("Hits") : "")
				+ "\n  main hand " + player.m_21205_() + ", inventory " + player.m_150109_().items.stream().filter(stack -> !stack.m_41619_()).toList() + ", off hand " + player.m_21120_(InteractionHand.OFF_HAND) + "\n  the client draws " + draw();
		if (!now.equals(shown)) say("  " + now);
		shown = now;
		// Each list is printed with its label and cleared at once, so every drop, event and packet
		// shows once; the lists are told apart by identity.
		for (List<?> happened : List.of(server.entities, server.events, packets)) {
			happened.forEach(event -> say("  " + (happened == packets ? "sent: " : happened == server.entities ? "fell: " : "") + event));
			happened.clear();
		}
	}
}
