/*
 * Decides whether a block state counts as a heat source. Campfires, soul campfires, cooktops and
 * furnace-type blocks count only while their lit property is true. Fire, soul fire, lava and magma
 * blocks always count, and anything else does not.
 */
package com.ixnotec.kitchenappliances.util;

import com.ixnotec.kitchenappliances.block.CooktopBlock;

import net.minecraft.world.level.block.AbstractFurnaceBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public final class HeatSourceUtil {

    private HeatSourceUtil() {
    }

    public static boolean isHeated(BlockState state) {
        if (state.is(Blocks.CAMPFIRE) || state.is(Blocks.SOUL_CAMPFIRE)) {
            // The hasProperty guard stops getValue from throwing when a state lacks the lit
            // property. In that case the block is treated as unheated.
            return state.hasProperty(BlockStateProperties.LIT) && state.getValue(BlockStateProperties.LIT);
        }

        if (state.getBlock() instanceof CooktopBlock) {
            // Cooktops are checked with their own LIT property, not the vanilla one.
            return state.hasProperty(CooktopBlock.LIT) && state.getValue(CooktopBlock.LIT);
        }

        if (state.getBlock() instanceof AbstractFurnaceBlock) {
            return state.hasProperty(BlockStateProperties.LIT) && state.getValue(BlockStateProperties.LIT);
        }

        // These blocks have no on or off state, so any state of them counts as heated.
        return state.is(Blocks.FIRE)
                || state.is(Blocks.SOUL_FIRE)
                || state.is(Blocks.LAVA)
                || state.is(Blocks.MAGMA_BLOCK);
    }
}
