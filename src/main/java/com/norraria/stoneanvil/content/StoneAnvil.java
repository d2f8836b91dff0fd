/*
 * Defines the anvil block, which faces a horizontal direction, can be waterlogged, is three
 * quarters of a block tall, and owns a StoneAnvilEntity that holds one item. A right click becomes
 * a hit on the entity when the main-hand stack matches a recipe; otherwise it becomes a plain
 * interaction with the stack in the hand being processed. When the block is replaced by a
 * different block, the stored item is dropped on the server. Waterlogging is taken from the fluid
 * at placement, reported back as that fluid, and rescheduled on each neighbour update.
 */
package com.norraria.stoneanvil.content;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DirectionProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class StoneAnvil extends BaseEntityBlock implements SimpleWaterloggedBlock {

    /**
     * A full-width box 0.75 tall, returned for every state whatever the FACING value.
     */
    private final static VoxelShape SHAPE = Shapes.m_83048_(0, 0, 0, 1, 0.75, 1);
    
    public static final DirectionProperty FACING = HorizontalDirectionalBlock.f_54117_;
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.f_61362_;
    
    public StoneAnvil() {
        super(Properties
                .m_60944_(Material.f_76278_, MaterialColor.f_76409_)
                .m_60978_(2f)
                .m_60918_(SoundType.f_56742_));
        
        // The default state faces north and is dry; placement overrides both values.
        m_49959_(f_49792_.m_61090_().m_61124_(FACING, Direction.NORTH).m_61124_(WATERLOGGED, false));
    }
    
    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        // Both properties must be declared here, or neither the constructor nor placement could
        // set them.
        builder.m_61104_(FACING, WATERLOGGED);
    }
    
    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hitResult) {
        BlockEntity blockEntity = level.m_7702_(pos);
        // A missing block entity, or one of another type, yields PASS, so the click falls through
        // to normal handling.
        if (!(blockEntity instanceof StoneAnvilEntity stoneAnvil)) return InteractionResult.PASS;
        ItemStack main = player.m_21205_();
        // Recipe detection always uses the main-hand stack, even when this call is for the off
        // hand.
        if (stoneAnvil.hasRecipe(main)) {
            // The hit runs only on the main-hand call and only if the guard on the main item
            // passes. The off-hand call still returns the success result, so while a recipe item
            // is held in the main hand, the off hand never reaches interact.
            if (!player.m_36335_().m_41519_(main.m_41720_()) && hand == InteractionHand.MAIN_HAND) stoneAnvil.doHit(player, main);
            return InteractionResult.m_19078_(level.m_5776_());
        } else {
            // When no recipe matches, the stack of the hand being processed is passed on, so
            // either hand can interact; interact's return value decides between success and PASS.
            ItemStack held = player.m_21120_(hand);
            if (stoneAnvil.interact(player, held)) return InteractionResult.m_19078_(level.m_5776_());
            else return InteractionResult.PASS;
        }
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext ctx) {
        BlockState placed = m_49966_().m_61124_(FACING, ctx.m_8125_().m_122424_());
        FluidState fluid = ctx.m_43725_().m_6425_(ctx.m_8083_());
        // The anvil is waterlogged only when the fluid at the target position is Fluids.f_76193_,
        // the same fluid that m_5888_ reports and m_7417_ schedules.
        placed = placed.m_61124_(WATERLOGGED, fluid.m_76152_() == Fluids.f_76193_);
        return placed;
    }
    
    @Override
    public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
        // The body runs only when the block itself changes, so a change limited to FACING or
        // WATERLOGGED neither drops the item nor calls super, and the block entity survives.
        if (!state.m_60713_(newState.m_60734_())) {
            BlockEntity tile = level.m_7702_(pos);
            if (tile instanceof StoneAnvilEntity stoneAnvil) {
                // Items are spawned only when the side check passes, while neighbours are notified
                // on both sides.
                if (!level.m_5776_()) {
                    Containers.m_19010_(level, pos, NonNullList.m_122783_(ItemStack.f_41583_, stoneAnvil.getItem()));
                }
                // Neighbours are notified after the drop and before super runs.
                level.m_46717_(pos, this);
            }
            super.m_6810_(state, level, pos, newState, isMoving);
        }
    }
    
    @Override
    public FluidState m_5888_(BlockState state) {
        // A waterlogged anvil reports the same fluid that placement compared against; a dry one
        // defers to the parent block.
        return state.m_61143_(WATERLOGGED) ? Fluids.f_76193_.m_76068_(false) : super.m_5888_(state);
    }
    
    @Override
    public BlockState m_7417_(BlockState state, Direction direction, BlockState neighborState, LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        if (state.m_61143_(WATERLOGGED)) {
            // Each neighbour update on a waterlogged anvil schedules a fluid tick so the fluid
            // keeps flowing, with the delay taken from the fluid itself.
            level.m_186469_(pos, Fluids.f_76193_, Fluids.f_76193_.m_6718_(level));
        }
        return super.m_7417_(state, direction, neighborState, level, pos, neighborPos);
    }
    
    @Override
    public RenderShape m_7514_(BlockState state) {
        // BaseEntityBlock renders as invisible by default, so without MODEL only the item drawn by
        // StoneAnvilRenderer would appear.
        return RenderShape.MODEL;
    }
    
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext ctx) {
        return SHAPE;
    }
    
    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        // Each placed anvil gets its own entity, which the click handler, the removal logic and
        // StoneAnvilRenderer all reach through the block position.
        return new StoneAnvilEntity(pos, state);
    }
}
