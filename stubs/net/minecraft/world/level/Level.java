// Stand-in for Level.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.item.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.material.*;

public class Level implements LevelAccessor {
	private final boolean clientSide;
	private final RecipeManager recipeManager = new RecipeManager();
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final Map<BlockPos, FluidState> fluids = new HashMap<>();
	public final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
	public final List<ItemEntity> entities = new ArrayList<>();
	public final List<Player> players = new ArrayList<>();
	public final List<String> events = new ArrayList<>();

	public Level(boolean clientSide) { this.clientSide = clientSide; }
	public boolean m_5776_() { return clientSide; }
	public RecipeManager m_7465_() { return recipeManager; }
	public BlockState getBlockState(BlockPos pos) { return states.getOrDefault(pos, Block.AIR.m_49966_()); }
	public void setFluid(BlockPos pos, Fluids.Fluid fluid) { fluids.put(pos, fluid.m_76068_(false)); }
	public BlockEntity m_7702_(BlockPos pos) { return blockEntities.get(pos); }
	public boolean m_7967_(ItemEntity entity) { return entities.add(entity); }
	/**
	 * Only logs the request; no tick is ever run.
	 */
	public void m_186469_(BlockPos pos, Fluids.Fluid fluid, int delay) { events.add("tick of " + fluid + " at " + pos + " in " + delay); }
	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { events.add("sound " + sound + " at " + pos); }
	/**
	 * Does nothing here.
	 */
	public void m_46717_(BlockPos pos, Block block) {}

	/** Tells the old block it is removed, then makes the new block's block entity. */
	public void setBlock(BlockPos pos, BlockState state) {
		BlockState old = getBlockState(pos);
		states.put(pos, state);
		// No neighbour updates, shape updates or placement callbacks follow, unlike the game's
		// setBlock.
		old.m_60734_().m_6810_(old, this, pos, state, false);
		if (state.m_60734_() instanceof BaseEntityBlock block && !blockEntities.containsKey(pos)) {
			BlockEntity blockEntity = block.m_142194_(pos, state);
			blockEntity.f_58857_ = this;
			blockEntities.put(pos, blockEntity);
		}
	}

	public FluidState m_6425_(BlockPos pos) {
		BlockState state = states.get(pos);
		return state != null ? state.m_60734_().m_5888_(state) : fluids.getOrDefault(pos, Fluids.EMPTY.m_76068_(false));
	}
}
