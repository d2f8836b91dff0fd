// Stand-in for CompoundTag.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> values = new TreeMap<>();

	public CompoundTag m_128365_(String key, CompoundTag tag) { values.put(key, tag); return tag; }
	public void m_128405_(String key, int value) { values.put(key, value); }
	public void m_128350_(String key, float value) { values.put(key, value); }
	public void putString(String key, String value) { values.put(key, value); }
	public boolean m_128441_(String key) { return values.containsKey(key); }
	/**
	 * Only a stored int counts; Minecraft's tag also converts other number types, giving 0 only
	 * when the key is missing or not numeric.
	 */
	public int m_128451_(String key) { return values.get(key) instanceof Integer value ? value : 0; }
	public float m_128457_(String key) { return values.get(key) instanceof Float value ? value : 0; }
	public String getString(String key) { return values.get(key) instanceof String value ? value : ""; }
	public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag value ? value : new CompoundTag(); }
	public String toString() { return values.toString(); }
}
