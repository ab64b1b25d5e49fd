/*
 * Defines a horizontal-facing sink whose RUNNING state is switched by use. While the water runs, a
 * player holding an empty bucket in either hand fills it instead, and the state does not change.
 * Running water shows splash and bubble particles and an occasional ambient sound from a spout
 * position chosen by FACING. All state and item changes happen on the server, and the client only
 * returns SUCCESS.
 */
package com.ixnotec.kitchenappliances.block;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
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

public class SinkBlock extends Block {
    public static final MapCodec<SinkBlock> CODEC = SinkBlock.simpleCodec(SinkBlock::new);
    public static final EnumProperty<Direction> FACING = BlockStateProperties.HORIZONTAL_FACING;
    /**
     * RUNNING is stored under the vanilla LIT property rather than a new one.
     */
    public static final BooleanProperty RUNNING = BlockStateProperties.LIT;

    public SinkBlock(BlockBehaviour.Properties settings) {
        super(settings);
        this.registerDefaultState(this.stateDefinition.any()
                .setValue(FACING, Direction.NORTH)
                .setValue(RUNNING, false));
    }

    @Override
    public MapCodec<SinkBlock> codec() {
        return CODEC;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(FACING, RUNNING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        return this.defaultBlockState().setValue(FACING, ctx.getHorizontalDirection().getOpposite());
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // The main hand is checked before the off hand, so with buckets in both hands the
        // main-hand bucket is filled.
        InteractionHand bucketHand = getEmptyBucketHand(player);
        if (state.getValue(RUNNING) && bucketHand != null) {
            if (!world.isClientSide()) {
                ItemStack heldStack = player.getItemInHand(bucketHand);
                ItemStack filledStack = new ItemStack(Items.WATER_BUCKET);

                // In survival with a stack of several buckets, one is removed and a water bucket
                // is added to the inventory. In creative, or with a single bucket, the held stack
                // is replaced by the water bucket.
                if (!player.getAbilities().instabuild && heldStack.getCount() != 1) {
                    heldStack.shrink(1);
                    // If the inventory is full, the water bucket is dropped in the world instead.
                    if (!player.getInventory().add(filledStack.copy())) {
                        player.drop(filledStack, false);
                    }
                } else {
                    player.setItemInHand(bucketHand, filledStack);
                }

                world.playSound(null, pos, SoundEvents.BUCKET_FILL, SoundSource.BLOCKS, 0.8f, 1.0f);
            }
            return InteractionResult.SUCCESS;
        }

        if (world.isClientSide()) {
            return InteractionResult.SUCCESS;
        }
        // When the sink is not running, or no empty bucket is held, a use flips RUNNING.
        boolean running = !state.getValue(RUNNING);
        world.setBlock(pos, state.setValue(RUNNING, running), Block.UPDATE_CLIENTS);
        world.playSound(
                null,
                pos,
                running ? SoundEvents.BUCKET_EMPTY : SoundEvents.BUCKET_FILL,
                SoundSource.BLOCKS,
                0.55f,
                running ? 1.05f : 0.95f
        );
        return InteractionResult.SUCCESS;
    }

    @Override
    public void animateTick(BlockState state, Level world, BlockPos pos, RandomSource random) {
        if (!state.getValue(RUNNING)) {
            return;
        }

        Direction facing = state.getValue(FACING);
        double centerX = pos.getX() + 0.5;
        double centerZ = pos.getZ() + 0.5;
        double spoutX = centerX;
        double spoutZ = centerZ;
        // The stream runs from 1.26 down to 0.92 blocks above the block's base.
        double streamTopY = pos.getY() + 1.26;
        double streamBottomY = pos.getY() + 0.92;

        // The spout sits 0.23 from the side the sink faces, for example facing NORTH puts it at z
        // + 0.23.
        switch (facing) {
            case NORTH -> spoutZ = pos.getZ() + 0.23;
            case SOUTH -> spoutZ = pos.getZ() + 0.77;
            case EAST -> spoutX = pos.getX() + 0.77;
            case WEST -> spoutX = pos.getX() + 0.23;
            default -> {
            }
        }

        // About half of the calls add a splash falling at -0.08, jittered ±0.03 around the spout.
        if (random.nextInt(2) == 0) {
            world.addParticle(
                    ParticleTypes.SPLASH,
                    spoutX + (random.nextDouble() - 0.5) * 0.06,
                    streamTopY + random.nextDouble() * 0.02,
                    spoutZ + (random.nextDouble() - 0.5) * 0.06,
                    0.0,
                    -0.08,
                    0.0
            );
        }

        // About one call in three adds a rising bubble pop near the basin, spread ±0.09.
        if (random.nextInt(3) == 0) {
            world.addParticle(
                    ParticleTypes.BUBBLE_POP,
                    spoutX + (random.nextDouble() - 0.5) * 0.18,
                    streamBottomY + random.nextDouble() * 0.04,
                    spoutZ + (random.nextDouble() - 0.5) * 0.18,
                    0.0,
                    0.02,
                    0.0
            );
        }

        // About one call in sixteen plays the water sound at volume 0.26, with pitch between 1.0
        // and 1.08.
        if (random.nextInt(16) == 0) {
            world.playLocalSound(
                    spoutX,
                    pos.getY() + 1.0,
                    spoutZ,
                    SoundEvents.WATER_AMBIENT,
                    SoundSource.BLOCKS,
                    0.26f,
                    1.0f + random.nextFloat() * 0.08f,
                    false
            );
        }
    }

    /**
     * Returns null when neither hand holds an empty bucket.
     */
    private static InteractionHand getEmptyBucketHand(Player player) {
        if (player.getMainHandItem().is(Items.BUCKET)) {
            return InteractionHand.MAIN_HAND;
        }
        if (player.getOffhandItem().is(Items.BUCKET)) {
            return InteractionHand.OFF_HAND;
        }
        return null;
    }
}
