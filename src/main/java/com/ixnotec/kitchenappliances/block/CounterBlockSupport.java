/*
 * Shared helpers for counter-style blocks. They decide whether a counter shows its top surface,
 * which depends on whether another counter-stack block sits directly above. They also check
 * whether a player may use front storage, which depends on the clicked face and the distance.
 */
package com.ixnotec.kitchenappliances.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;

public final class CounterBlockSupport {
    public static final BooleanProperty COUNTERTOP = BooleanProperty.create("countertop");
    /**
     * 20.25 is 4.5 squared, so storage works up to 4.5 blocks from the block centre.
     */
    public static final double MAX_STORAGE_USE_DISTANCE_SQUARED = 20.25;

    private CounterBlockSupport() {
    }

    /**
     * The countertop is hidden only when the block above is a cabinet, drawers or wall cabinet.
     */
    public static boolean shouldShowCountertop(BlockGetter world, BlockPos pos) {
        return !isCounterStack(world.getBlockState(pos.above()));
    }

    public static boolean isCounterStack(BlockState state) {
        Block block = state.getBlock();
        return block instanceof CounterCabinetBlock
                || block instanceof CounterDrawersBlock
                || block instanceof WallCabinetBlock;
    }

    public static boolean canUseFrontStorage(BlockState state, BlockPos pos, Player player, BlockHitResult hit) {
        // Only the face matching the block's FACING counts as the storage front; side and top
        // clicks are refused.
        if (hit.getDirection() != state.getValue(ApplianceBlock.FACING)) {
            return false;
        }
        // Distance is measured to the block centre, for example a player at 4 blocks gives 16,
        // which is within the limit.
        return player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= MAX_STORAGE_USE_DISTANCE_SQUARED;
    }
}
