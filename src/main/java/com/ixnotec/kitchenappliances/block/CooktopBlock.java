/*
 * Defines a horizontal-facing cooktop block whose LIT state the player switches by using it with
 * an empty interaction. Placement sets FACING toward the player. Each use on the server flips LIT,
 * pushes the new state to clients and plays an ignite or extinguish sound. Clicking the top face
 * while holding a block item in either hand passes, so the held block can be placed on the cooktop
 * instead of switching it.
 */
package com.ixnotec.kitchenappliances.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.phys.BlockHitResult;

public class CooktopBlock extends Block {
    public static final MapCodec<CooktopBlock> CODEC = CooktopBlock.simpleCodec(CooktopBlock::new);
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    public static final BooleanProperty LIT = BlockStateProperties.LIT;

    public CooktopBlock(BlockBehaviour.Properties settings) {
        super(settings);
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(LIT, false));
    }

    @Override
    public MapCodec<CooktopBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, LIT);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // The placer's horizontal look direction is reversed, so the front faces the player.
        return this.defaultBlockState().setValue(FACING, ctx.getHorizontalDirection().getOpposite());
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // Returning PASS lets the held BlockItem's own placement run, for stacking blocks on top.
        if (hit.getDirection() == Direction.UP
                && (player.getMainHandItem().getItem() instanceof BlockItem
                || player.getOffhandItem().getItem() instanceof BlockItem)) {
            return InteractionResult.PASS;
        }

        // The client only reports SUCCESS; the server makes the state change and sends it to
        // clients.
        if (world.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        boolean lit = !state.getValue(LIT);
        // UPDATE_CLIENTS sends the change to clients without a neighbour block update.
        world.setBlock(pos, state.setValue(LIT, lit), Block.UPDATE_CLIENTS);
        // Volume 0.5 for both sounds; pitch 1.2 when lighting and 1.0 when putting out.
        world.playSound(null, pos, lit ? SoundEvents.FLINTANDSTEEL_USE : SoundEvents.FIRE_EXTINGUISH, SoundSource.BLOCKS, 0.5f, lit ? 1.2f : 1.0f);
        return InteractionResult.SUCCESS;
    }
}
