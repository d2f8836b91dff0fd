// Stand-in for ItemStackHandler.
package net.minecraftforge.items;

import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;

public abstract class ItemStackHandler implements IItemHandler {
	protected NonNullList<ItemStack> stacks;

	public ItemStackHandler(int size) { stacks = NonNullList.m_122780_(size, ItemStack.f_41583_); }
	public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }
	public int getSlotLimit(int slot) { return 64; }
	protected void onContentsChanged(int slot) {}

	public void setStackInSlot(int slot, ItemStack stack) { stacks.set(slot, stack); onContentsChanged(slot); }

	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		ItemStack existing = stacks.get(slot);
		// Only the item is compared, so stacks with different NBT tags merge here, unlike Forge,
		// which also requires matching tags.
		if (!existing.m_41619_() && existing.m_41720_() != stack.m_41720_()) return stack;
		int moved = Math.max(0, Math.min(stack.getCount(), Math.min(getSlotLimit(slot), stack.getMaxStackSize()) - existing.getCount()));
		if (moved == 0) return stack;
		ItemStack rest = stack.m_41777_();
		rest.m_41774_(moved);
		if (!simulate) { ItemStack inserted = stack.m_41777_(); inserted.m_41764_(existing.getCount() + moved); setStackInSlot(slot, inserted); }
		return rest;
	}

	public CompoundTag serializeNBT() {
		CompoundTag nbt = new CompoundTag();
		nbt.m_128405_("Size", stacks.size());
		for (int slot = 0; slot < stacks.size(); slot++) if (!stacks.get(slot).m_41619_()) nbt.m_128365_("" + slot, stacks.get(slot).m_41739_(new CompoundTag()));
		return nbt;
	}

	public void deserializeNBT(CompoundTag nbt) {
		stacks = NonNullList.m_122780_(nbt.m_128441_("Size") ? nbt.m_128451_("Size") : stacks.size(), ItemStack.f_41583_);
		for (int slot = 0; slot < stacks.size(); slot++) if (nbt.m_128441_("" + slot)) stacks.set(slot, ItemStack.m_41712_(nbt.m_128469_("" + slot)));
	}
}
