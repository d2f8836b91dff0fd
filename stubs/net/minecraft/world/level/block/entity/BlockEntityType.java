// Stand-in for BlockEntityType.
package net.minecraft.world.level.block.entity;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;

public class BlockEntityType<T extends BlockEntity> extends net.minecraftforge.registries.ForgeRegistryEntry<BlockEntityType<?>> {
	public BiFunction<BlockPos, BlockState, T> factory;

	public record Builder<T extends BlockEntity>(BiFunction<BlockPos, BlockState, T> factory) {
		/**
		 * The listed blocks are dropped, so no block is checked against the type.
		 */
		public static <T extends BlockEntity> Builder<T> m_155273_(BiFunction<BlockPos, BlockState, T> factory, Block... blocks) { return new Builder<>(factory); }

		public BlockEntityType<T> m_58966_(Object dataType) { BlockEntityType<T> type = new BlockEntityType<>(); type.factory = factory; return type; }
	}
}
