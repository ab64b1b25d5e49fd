/*
 * Defines a counter piece that behaves exactly like the counter cabinet block, with placement,
 * countertop and front-use rules inherited, but creates a drawers block entity.
 */
package com.ixnotec.kitchenappliances.block;

import com.ixnotec.kitchenappliances.block.entity.CounterDrawersBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class CounterDrawersBlock extends CounterCabinetBlock {
    /**
     * It has its own codec so that codec() rebuilds this class rather than the cabinet.
     */
    public static final MapCodec<CounterDrawersBlock> CODEC = CounterDrawersBlock.simpleCodec(CounterDrawersBlock::new);

    public CounterDrawersBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    public MapCodec<CounterDrawersBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CounterDrawersBlockEntity(pos, state);
    }
}
