// Stand-in for ItemEntity.
package net.minecraft.world.entity.item;

import net.minecraft.world.item.*;

public class ItemEntity {
	private final String where;
	public final ItemStack stack;
	public String motion = "thrown up";

	/**
	 * The level argument is unused, and position and motion are kept only as text for toString.
	 */
	public ItemEntity(net.minecraft.world.level.Level level, double x, double y, double z, ItemStack stack) { where = x + " " + y + " " + z; this.stack = stack; }

	public void m_20334_(double x, double y, double z) { motion = "moving " + x + " " + y + " " + z; }
	public String toString() { return stack + " at " + where + ", " + motion; }

	/** The same item, and both counts fit in one stack. */
	public static boolean m_32026_(ItemStack a, ItemStack b) { return a.m_41720_() == b.m_41720_() && a.getCount() + b.getCount() <= a.getMaxStackSize(); }
}
