// Stand-in for Fluids, with Fluid.
package net.minecraft.world.level.material;

public class Fluids {
	public static final Fluid EMPTY = new Fluid("empty", 0);
	public static final Fluid f_76193_ = new Fluid("water", 5);

	public record Fluid(String name, int tickDelay) {
		/**
		 * The falling flag is ignored.
		 */
		public FluidState m_76068_(boolean falling) { return new FluidState(this); }
		public int m_6718_(net.minecraft.world.level.LevelAccessor level) { return tickDelay; }
		public String toString() { return name; }
	}
}
