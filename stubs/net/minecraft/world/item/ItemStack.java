// Stand-in for ItemStack.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraftforge.registries.*;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null, 0);
	private final Item item;
	private int count;
	public int damage;

	public ItemStack(ItemLike item) { this(item, 1); }

	public ItemStack(ItemLike item, int count) { this.item = item == null ? null : item.asItem(); this.count = count; }

	public boolean m_41619_() { return item == null || count <= 0; }
	public Item m_41720_() { return m_41619_() ? null : item; }
	public int getCount() { return m_41619_() ? 0 : count; }
	/**
	 * Fixed at 1 for damageable items and 64 otherwise, not the item's own stack limit as in the
	 * game.
	 */
	public int getMaxStackSize() { return item.maxDamage > 0 ? 1 : 64; }
	public void m_41764_(int count) { this.count = count; }
	public void m_41769_(int amount) { count += amount; }
	public void m_41774_(int amount) { count -= amount; }

	public ItemStack m_41777_() {
		if (m_41619_()) return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		copy.damage = damage;
		return copy;
	}

	/**
	 * The stack shrinks before onBroken runs, where the game calls onBroken first, and creative
	 * players and Unbreaking get no exemption here.
	 */
	public <T extends Player> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
		if (m_41619_() || item.maxDamage == 0) return;
		damage += amount;
		if (damage >= item.maxDamage) { m_41774_(1); damage = 0; onBroken.accept(entity); }
	}

	public CompoundTag m_41739_(CompoundTag tag) {
		tag.putString("id", item.getRegistryName().toString());
		tag.m_128405_("Count", count);
		tag.m_128405_("Damage", damage);
		return tag;
	}

	public static ItemStack m_41712_(CompoundTag tag) {
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.getString("id"))), tag.m_128451_("Count"));
		stack.damage = tag.m_128451_("Damage");
		return stack;
	}

	public String toString() { return m_41619_() ? "empty" : count + " " + item + (damage > 0 ? " damaged " + damage + "/" + item.maxDamage : ""); }
}
