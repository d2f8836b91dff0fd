// Stand-in for TranslatableComponent.
package net.minecraft.network.chat;

import java.util.*;

public record TranslatableComponent(String key) implements Component {
	/**
	 * Translations come from this map here, not from the game's loaded language files.
	 */
	public static final Map<String, String> LANGUAGE = new HashMap<>();

	public String getString() { return LANGUAGE.getOrDefault(key, key); }
}
