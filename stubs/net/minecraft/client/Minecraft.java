// Stand-in for Minecraft, with RenderBuffers and ItemRenderer: the client.
package net.minecraft.client;

import com.mojang.blaze3d.vertex.*;
import java.util.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.world.item.*;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public net.minecraft.world.level.Level f_91073_;
	public final Font f_91062_ = new Font();
	private final ItemRenderer itemRenderer = new ItemRenderer(new ArrayList<>());

	public static Minecraft m_91087_() { return INSTANCE; }
	/**
	 * Makes new buffers on each call, where Minecraft returns the same instance.
	 */
	public RenderBuffers m_91269_() { return new RenderBuffers(); }
	public ItemRenderer m_91291_() { return itemRenderer; }

	public static class RenderBuffers {
		public MultiBufferSource.BufferSource m_110104_() { return new MultiBufferSource.BufferSource(); }
	}

	public record ItemRenderer(List<String> drawn) {
		/**
		 * Records the stack, transform and pose as text instead of drawing; light, overlay,
		 * buffers and seed are ignored.
		 */
		public void m_174269_(ItemStack stack, ItemTransforms.TransformType type, int light, int overlay, PoseStack ms, MultiBufferSource buffers, int seed) { drawn.add(stack + " as " + type + ", " + ms); }
	}
}
