// Stand-in for ForgeRegistryEntry.
package net.minecraftforge.registries;

public class ForgeRegistryEntry<V> {
	net.minecraft.resources.ResourceLocation registryName;

	public net.minecraft.resources.ResourceLocation getRegistryName() { return registryName; }
	public String toString() { return String.valueOf(registryName); }
}
