// Stand-in for Containers.
package net.minecraft.world;

import net.minecraft.core.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Containers {
	public static void m_19010_(Level level, BlockPos pos, NonNullList<ItemStack> stacks) {
		// Each stack drops whole at the block centre, without the game's random splitting and
		// offsets.
		stacks.stream().filter(stack -> !stack.m_41619_()).forEach(stack -> level.m_7967_(new ItemEntity(level, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, stack)));
	}
}
