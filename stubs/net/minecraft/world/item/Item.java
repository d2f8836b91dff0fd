// Stand-in for Item.
package net.minecraft.world.item;

public class Item extends net.minecraftforge.registries.ForgeRegistryEntry<Item> implements net.minecraft.world.level.ItemLike {
	public final int maxDamage;

	public Item(Properties properties) { maxDamage = properties.durability; }
	public Item asItem() { return this; }

	public static class Properties {
		private int durability;

		/**
		 * The tab is ignored here; the game stores it on the item.
		 */
		public Properties m_41491_(CreativeModeTab tab) { return this; }

		public Properties durability(int uses) { durability = uses; return this; }
	}
}
