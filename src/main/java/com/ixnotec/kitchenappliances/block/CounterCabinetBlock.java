/*
 * Defines a facing storage block whose COUNTERTOP flag is decided at placement and then follows
 * whatever sits directly above it. An empty-hand use opens the block entity's menu only when
 * CounterBlockSupport accepts it as a front use; otherwise the click passes on. Removing the block
 * spills whatever container its block entity is, so the drawers subclass gets the same drops
 * without code of its own.
 */
package com.ixnotec.kitchenappliances.block;

import com.ixnotec.kitchenappliances.block.entity.CounterCabinetBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Also the base of CounterDrawersBlock, which differs only in its codec and block entity; the
 * menu and the drops work on whatever storage block entity the subclass creates.
 */
public class CounterCabinetBlock extends BaseEntityBlock {
    public static final MapCodec<CounterCabinetBlock> CODEC = CounterCabinetBlock.simpleCodec(CounterCabinetBlock::new);

    public CounterCabinetBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // Both properties need a default: north, with the countertop shown.
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(ApplianceBlock.FACING, Direction.NORTH)
                .setValue(CounterBlockSupport.COUNTERTOP, true));
    }

    @Override
    public MapCodec<? extends CounterCabinetBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CounterCabinetBlockEntity(pos, state);
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(ApplianceBlock.FACING, CounterBlockSupport.COUNTERTOP);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // Facing follows ApplianceBlock, with the front toward the player. CounterBlockSupport
        // decides the countertop flag once here, and updateShape keeps it current afterwards.
        return this.defaultBlockState()
                .setValue(ApplianceBlock.FACING, ctx.getHorizontalDirection().getOpposite())
                .setValue(CounterBlockSupport.COUNTERTOP, CounterBlockSupport.shouldShowCountertop(ctx.getLevel(), ctx.getClickedPos()));
    }

    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState,
            LevelAccessor world, BlockPos pos, BlockPos neighborPos) {
        // The countertop hides under any cabinet, drawers or upper cabinet set on top.
        if (direction == Direction.UP) {
            return state.setValue(CounterBlockSupport.COUNTERTOP, !CounterBlockSupport.isCounterStack(neighborState));
        }
        // Only the neighbour above affects this block; every other side falls through to the
        // default handling.
        return super.updateShape(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        if (!CounterBlockSupport.canUseFrontStorage(state, pos, player, hit)) {
            // PASS leaves the click unhandled, so the game carries on as if the block had no use
            // action.
            return InteractionResult.PASS;
        }
        // The menu opens only on the server. The client returns SUCCESS as well, so both sides
        // treat the click alike.
        if (!world.isClientSide() && world.getBlockEntity(pos) instanceof MenuProvider menuProvider) {
            player.openMenu(menuProvider);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean moved) {
        // A state change that keeps this block (such as COUNTERTOP) must not spill the contents.
        if (state.is(newState.getBlock())) {
            return;
        }
        // Drops happen before super.onRemove removes the block entity. The signal update tells
        // comparators the container is gone.
        if (world.getBlockEntity(pos) instanceof Container container) {
            Containers.dropContents(world, pos, container);
            world.updateNeighbourForOutputSignal(pos, this);
        }
        super.onRemove(state, world, pos, newState, moved);
    }
}
