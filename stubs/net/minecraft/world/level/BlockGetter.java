// Stand-in for BlockGetter.
package net.minecraft.world.level;

import net.minecraft.core.*;

public interface BlockGetter {
	net.minecraft.world.level.block.entity.BlockEntity m_7702_(BlockPos pos);
	net.minecraft.world.level.material.FluidState m_6425_(BlockPos pos);
}
