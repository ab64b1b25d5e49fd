/*
 * Defines a two-block-tall fridge. The lower half owns the FridgeBlockEntity and the server
 * ticker, and the upper half is placed by setPlacedBy. Every interaction and removal is redirected
 * to the lower half, so the entity, its inventory and the OPEN state stay in one place. setOpen
 * keeps OPEN equal on both halves. Removing either half drops the inventory from the lower entity
 * and clears the partner half. A boolean game rule lets players toggle the door instead of opening
 * the menu.
 */
package com.ixnotec.kitchenappliances.block;

import com.ixnotec.kitchenappliances.block.entity.FridgeBlockEntity;
import com.ixnotec.kitchenappliances.block.entity.ModBlockEntities;
import com.ixnotec.kitchenappliances.platform.ModGameRules;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

public class FridgeBlock extends BaseEntityBlock {
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final EnumProperty<DoubleBlockHalf> HALF = BlockStateProperties.DOUBLE_BLOCK_HALF;
    public static final BooleanProperty OPEN = BlockStateProperties.OPEN;
    public static final MapCodec<FridgeBlock> CODEC = FridgeBlock.simpleCodec(FridgeBlock::new);

    public FridgeBlock(BlockBehaviour.Properties settings) {
        super(settings);
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(HALF, DoubleBlockHalf.LOWER)
                .setValue(OPEN, false));
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        // Only the LOWER half gets a block entity; the upper half returns null and relies on the
        // lower one.
        return state.getValue(HALF) == DoubleBlockHalf.LOWER ? new FridgeBlockEntity(pos, state) : null;
    }

    @Override
    public MapCodec<FridgeBlock> codec() {
        return CODEC;
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, HALF, OPEN);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        BlockPos pos = ctx.getClickedPos();
        Level world = ctx.getLevel();
        // Returning null cancels placement when the upper half would be above the build limit.
        if (world.isOutsideBuildHeight(pos.above())) {
            return null;
        }
        BlockState aboveState = world.getBlockState(pos.above());
        // Placement also fails unless the space above could be replaced by this placement, such as
        // air or grass.
        if (!aboveState.canBeReplaced(ctx)) {
            return null;
        }

        return this.defaultBlockState()
                .setValue(FACING, ctx.getHorizontalDirection().getOpposite())
                .setValue(HALF, DoubleBlockHalf.LOWER)
                .setValue(OPEN, false);
    }

    @Override
    public void setPlacedBy(Level world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack itemStack) {
        if (!world.isClientSide()) {
            // The upper half is written only on the server, copying FACING and forcing OPEN false;
            // UPDATE_ALL notifies neighbours and clients.
            world.setBlock(pos.above(), state.setValue(HALF, DoubleBlockHalf.UPPER).setValue(OPEN, false), Block.UPDATE_ALL);
        }
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // Clicks on the upper half are redirected one block down, so both halves act on the same
        // entity and state.
        BlockPos targetPos = state.getValue(HALF) == DoubleBlockHalf.UPPER ? pos.below() : pos;
        boolean testMode = world.getGameRules().getBoolean(ModGameRules.fridgeDoorTestMode());

        // In test mode, any use toggles the door and the menu never opens.
        if (testMode) {
            if (!world.isClientSide()) {
                this.setOpen(world, targetPos, !world.getBlockState(targetPos).getValue(OPEN));
            }
            return InteractionResult.SUCCESS;
        }

        // Sneaking toggles the door without opening the inventory.
        if (player.isShiftKeyDown()) {
            if (!world.isClientSide()) {
                this.setOpen(world, targetPos, !world.getBlockState(targetPos).getValue(OPEN));
            }
            return InteractionResult.SUCCESS;
        }

        if (!world.isClientSide()) {
            BlockEntity blockEntity = world.getBlockEntity(targetPos);
            // The menu opens only if the lower position still holds a FridgeBlockEntity.
            if (blockEntity instanceof FridgeBlockEntity fridgeBlockEntity) {
                player.openMenu(fridgeBlockEntity);
            }
        }

        return InteractionResult.SUCCESS;
    }

    @Override
    public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean moved) {
        // A change within the same block, such as toggling OPEN, keeps the inventory and the other
        // half.
        if (state.is(newState.getBlock())) {
            return;
        }

        if (state.getValue(HALF) == DoubleBlockHalf.LOWER) {
            BlockEntity blockEntity = world.getBlockEntity(pos);
            if (blockEntity instanceof FridgeBlockEntity fridgeBlockEntity) {
                // Overflow items are dropped first, then the container contents at the lower
                // position, and comparators are updated.
                fridgeBlockEntity.dropOverflowItems();
                Containers.dropContents(world, pos, fridgeBlockEntity);
                world.updateNeighbourForOutputSignal(pos, this);
            }

            BlockPos upperPos = pos.above();
            BlockState upperState = world.getBlockState(upperPos);
            // The upper half is cleared only if it is really this fridge's UPPER half, so an
            // unrelated block above is not removed.
            if (upperState.is(this) && upperState.getValue(HALF) == DoubleBlockHalf.UPPER) {
                world.setBlock(upperPos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
            }
        } else {
            BlockPos lowerPos = pos.below();
            BlockState lowerState = world.getBlockState(lowerPos);
            // Breaking the upper half drops the lower half's inventory at the lower position
            // before that half is set to air.
            if (lowerState.is(this) && lowerState.getValue(HALF) == DoubleBlockHalf.LOWER) {
                BlockEntity blockEntity = world.getBlockEntity(lowerPos);
                if (blockEntity instanceof FridgeBlockEntity fridgeBlockEntity) {
                    fridgeBlockEntity.dropOverflowItems();
                    Containers.dropContents(world, lowerPos, fridgeBlockEntity);
                    world.updateNeighbourForOutputSignal(lowerPos, this);
                }
                world.setBlock(lowerPos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
            }
        }

        // The superclass call runs last, after the inventory has been dropped from the
        // still-present entity.
        super.onRemove(state, world, pos, newState, moved);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
        // Ticks run only on the server, and only when the requested type is the registered FRIDGE
        // entity type.
        return world.isClientSide() ? null : BaseEntityBlock.createTickerHelper(
                type,
                ModBlockEntities.FRIDGE.get(),
                FridgeBlockEntity::tick
        );
    }

    public void setOpen(Level world, BlockPos lowerPos, boolean open) {
        BlockState lowerState = world.getBlockState(lowerPos);
        // Ignores any position that is not this fridge's LOWER half; callers must pass the lower
        // position.
        if (!lowerState.is(this) || lowerState.getValue(HALF) != DoubleBlockHalf.LOWER) {
            return;
        }
        // Setting the same value does nothing, so no state write and no sound.
        if (lowerState.getValue(OPEN) == open) {
            return;
        }

        BlockPos upperPos = lowerPos.above();
        BlockState upperState = world.getBlockState(upperPos);
        // Both halves get the same OPEN value with UPDATE_CLIENTS, which updates clients but not
        // neighbours.
        world.setBlock(lowerPos, lowerState.setValue(OPEN, open), Block.UPDATE_CLIENTS);
        // If the upper half is missing or belongs to another block, only the lower half changes.
        if (upperState.is(this) && upperState.getValue(HALF) == DoubleBlockHalf.UPPER) {
            world.setBlock(upperPos, upperState.setValue(OPEN, open), Block.UPDATE_CLIENTS);
        }
        // The door sound uses a slightly higher pitch when opening (1.03) and a lower one when
        // closing (0.94).
        world.playSound(null, lowerPos, open ? SoundEvents.IRON_DOOR_OPEN : SoundEvents.IRON_DOOR_CLOSE, SoundSource.BLOCKS, 0.45f, open ? 1.03f : 0.94f);
    }
}
