// Stand-in for Player, with its Inventory and ItemCooldowns.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Player {
	public final Level level;
	public final double x, y, z;
	public boolean creative;
	private final Inventory inventory = new Inventory();
	private final ItemCooldowns cooldowns = new ItemCooldowns(new HashMap<>());

	public Player(Level level, double x, double y, double z) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
	public ItemStack m_21120_(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.items.get(inventory.f_35977_) : inventory.offhand; }
	public ItemCooldowns m_36335_() { return cooldowns; }
	public Inventory m_150109_() { return inventory; }

	public void setItemInHand(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND) inventory.items.set(inventory.f_35977_, stack);
		else inventory.offhand = stack;
	}

	public static class Inventory {
		public final NonNullList<ItemStack> items = NonNullList.m_122780_(36, ItemStack.f_41583_);
		public ItemStack offhand = ItemStack.f_41583_;
		public int f_35977_;
	}

	public record ItemCooldowns(Map<Item, Integer> ticksLeft) {
		public boolean m_41519_(Item item) { return ticksLeft.getOrDefault(item, 0) > 0; }
		public void m_41524_(Item item, int ticks) { ticksLeft.put(item, ticks); }
		/**
		 * Counts drop only when tick is called with a number of ticks, and expired entries stay in
		 * the map, unlike the game's per-tick cooldowns that remove them.
		 */
		public void tick(int ticks) { ticksLeft.replaceAll((item, left) -> left - ticks); }
	}
}
