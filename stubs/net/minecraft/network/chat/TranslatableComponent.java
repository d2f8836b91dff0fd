// Stand-in for Minecraft's TranslatableComponent.
package net.minecraft.network.chat;

import java.util.*;

public record TranslatableComponent(String key) implements Component {
    /** Filled by the host from each mod's assets/<modid>/lang/en_us.json. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public String getString() { return LANGUAGE.getOrDefault(key, key); }
}
