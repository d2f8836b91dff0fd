// Stand-in for Shapes.
package net.minecraft.world.phys.shapes;

public class Shapes {
	/**
	 * No min-max check, unlike Minecraft.
	 */
	public static VoxelShape m_83048_(double x1, double y1, double z1, double x2, double y2, double z2) { return new VoxelShape(x1, y1, z1, x2, y2, z2); }
}
