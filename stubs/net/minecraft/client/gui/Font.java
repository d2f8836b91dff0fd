// Stand-in for Font.
package net.minecraft.client.gui;

import java.util.*;

public class Font {
	public final List<String> drawn = new ArrayList<>();

	/**
	 * Six units per character, where Minecraft's font measures each glyph.
	 */
	public int m_92895_(String text) { return 6 * text.length(); }

	public void m_92750_(com.mojang.blaze3d.vertex.PoseStack ms, String text, float x, float y, int colour) { drawn.add("\"" + text + "\" at " + x + "," + y); }
}
