// Stand-in for FluidState.
package net.minecraft.world.level.material;

public record FluidState(Fluids.Fluid m_76152_) {}
