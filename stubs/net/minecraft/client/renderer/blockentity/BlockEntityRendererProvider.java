// Stand-in for BlockEntityRendererProvider.
package net.minecraft.client.renderer.blockentity;

public interface BlockEntityRendererProvider<T> {
	BlockEntityRenderer<T> create(Context ctx);

	/**
	 * Empty here; Minecraft's context carries render dispatchers, models and the font.
	 */
	class Context {}
}
