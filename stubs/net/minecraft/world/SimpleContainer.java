// Stand-in for SimpleContainer.
package net.minecraft.world;

import net.minecraft.world.item.*;

public record SimpleContainer(ItemStack... items) implements Container {
	/**
	 * A negative slot throws here, where the game gives the empty stack.
	 */
	public ItemStack m_8020_(int slot) { return slot < items.length ? items[slot] : ItemStack.f_41583_; }
}
