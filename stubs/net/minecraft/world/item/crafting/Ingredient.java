// Stand-in for Ingredient.
package net.minecraft.world.item.crafting;

import java.util.*;
import java.util.function.*;
import net.minecraft.network.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public record Ingredient(List<Item> items) implements Predicate<ItemStack> {

	public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList()); }
	/**
	 * An empty stack never matches here, even for an ingredient with no items, which the game lets
	 * match an empty stack.
	 */
	public boolean test(ItemStack stack) { return !stack.m_41619_() && items.contains(stack.m_41720_()); }

	public void m_43923_(FriendlyByteBuf buf) { buf.m_130130_(items.size()); items.forEach(item -> buf.m_130055_(new ItemStack(item))); }

	public static Ingredient m_43940_(FriendlyByteBuf buf) {
		List<Item> items = new ArrayList<>();
		for (int i = buf.m_130242_(); i > 0; i--) items.add(buf.m_130267_().m_41720_());
		return new Ingredient(items);
	}

	public String toString() { return items.toString(); }
}
