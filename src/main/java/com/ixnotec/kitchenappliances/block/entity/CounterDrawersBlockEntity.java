/*
 * Defines drawer storage with the same 27-slot chest behaviour as the counter cabinet, registered
 * under its own type and titled counter_drawers.
 */
package com.ixnotec.kitchenappliances.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class CounterDrawersBlockEntity extends CounterCabinetBlockEntity {
    public CounterDrawersBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.COUNTER_DRAWERS.get(), pos, state, 27, "counter_drawers");
    }
}
