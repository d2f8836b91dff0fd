// Stand-in for Container.
package net.minecraft.world;

public interface Container {
	net.minecraft.world.item.ItemStack m_8020_(int slot);
}
