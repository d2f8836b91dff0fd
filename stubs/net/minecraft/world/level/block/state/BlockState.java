// Stand-in for BlockState.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public record BlockState(Block block, Map<Property<?>, Object> values) {

	public <T, V extends T> BlockState m_61124_(Property<T> property, V value) {
		if (!values.containsKey(property) || !property.values.contains(value)) throw new IllegalArgumentException("Cannot set " + property + " to " + value + " on " + block);
		Map<Property<?>, Object> changed = new LinkedHashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, changed);
	}

	/**
	 * A missing property throws NullPointerException here, where the game throws
	 * IllegalArgumentException.
	 */
	public <T> T m_61143_(Property<T> property) { return (T) Objects.requireNonNull(values.get(property), property.name); }
	public boolean m_60713_(Block other) { return block == other; }
	public Block m_60734_() { return block; }
	public String toString() { return block + (values.isEmpty() ? "" : values.toString()); }
}
