// Stand-in for ForgeRegistry.
package net.minecraftforge.registries;

import java.util.*;
import net.minecraft.resources.*;

public class ForgeRegistry<T> {
	private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

	public T getValue(ResourceLocation id) { return entries.get(id); }

	public <V extends T> V register(ResourceLocation id, V value) {
		entries.put(id, value);
		if (value instanceof ForgeRegistryEntry<?> entry) entry.registryName = id;
		return value;
	}
}
