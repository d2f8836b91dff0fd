// Stand-in for CraftingHelper.
package net.minecraftforge.common.crafting;

import com.google.gson.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraftforge.registries.*;

public class CraftingHelper {

	public static Ingredient getIngredient(JsonElement json) {
		if (json == null) throw new JsonSyntaxException("Item cannot be null");
		List<Item> items = new ArrayList<>();
		// Only item entries are read; a tag entry fails here.
		for (JsonElement entry : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) items.add(getItem(entry.getAsJsonObject().get("item").getAsString(), true));
		return new Ingredient(items);
	}

	/**
	 * disallowAir is ignored in this stub.
	 */
	public static Item getItem(String name, boolean disallowAir) {
		return Optional.ofNullable(ForgeRegistries.ITEMS.getValue(new ResourceLocation(name))).orElseThrow(() -> new JsonSyntaxException("Unknown item '" + name + "'"));
	}

	/**
	 * readNbt is ignored; no nbt is read from the json.
	 */
	public static ItemStack getItemStack(JsonObject json, boolean readNbt) {
		return new ItemStack(getItem(json.get("item").getAsString(), true), json.has("count") ? json.get("count").getAsInt() : 1);
	}
}
