// Stand-in for FriendlyByteBuf: the values written, read back in order.
package net.minecraft.network;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class FriendlyByteBuf {
	private final Deque<Object> values = new ArrayDeque<>();

	public void m_130130_(int value) { values.add(value); }
	public int m_130242_() { return (Integer) values.remove(); }
	public void m_130085_(ResourceLocation id) { values.add(id.toString()); }
	public ResourceLocation m_130281_() { return new ResourceLocation((String) values.remove()); }

	/**
	 * Writes count, then item id and damage; Minecraft writes a presence flag, item id, count byte
	 * and tag data.
	 */
	public void m_130055_(ItemStack stack) {
		m_130130_(stack.getCount());
		if (stack.m_41619_()) return;
		m_130085_(stack.m_41720_().getRegistryName());
		m_130130_(stack.damage);
	}

	public ItemStack m_130267_() {
		int count = m_130242_();
		if (count == 0) return ItemStack.f_41583_;
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(m_130281_()), count);
		stack.damage = m_130242_();
		return stack;
	}
}
