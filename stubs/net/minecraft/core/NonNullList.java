// Stand-in for NonNullList.
package net.minecraft.core;

import java.util.*;

/**
 * Accepts nulls and grows freely, unlike Minecraft's NonNullList.
 */
public class NonNullList<E> extends ArrayList<E> {
	private NonNullList(Collection<E> elements) { super(elements); }
	public static <E> NonNullList<E> m_122779_() { return new NonNullList<>(List.of()); }
	public static <E> NonNullList<E> m_122780_(int size, E fill) { return new NonNullList<>(Collections.nCopies(size, fill)); }
	@SafeVarargs
	public static <E> NonNullList<E> m_122783_(E defaultValue, E... elements) { return new NonNullList<>(List.of(elements)); }
}
