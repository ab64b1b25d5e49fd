/*
 * Defines the mixer block on top of the cooking pot block, inheriting empty-hand menu opening,
 * server-only ticking and spilling on removal. It swaps in its own codec, its own block entity and
 * a ticker for that entity's type.
 */
package com.ixnotec.kitchenappliances.block;

import com.ixnotec.kitchenappliances.block.entity.MixerBlockEntity;
import com.ixnotec.kitchenappliances.block.entity.ModBlockEntities;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;

/**
 * A cooking pot with BLENDING in place of COOKING and FILLED, and its own block entity.
 */
public class MixerBlock extends CookingPotBlock {
    public static final MapCodec<MixerBlock> CODEC = MixerBlock.simpleCodec(MixerBlock::new);
    public static final BooleanProperty BLENDING = BooleanProperty.create("blending");

    public MixerBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    public MapCodec<MixerBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new MixerBlockEntity(pos, state);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        // super is not called, so COOKING and FILLED are not properties of the mixer, and setting
        // them on its states would throw. The inherited constructor still sets BLENDING to false
        // for the default.
        builder.add(BLENDING);
    }

    @Override
    protected <T extends BlockEntity> BlockEntityTicker<T> serverTicker(BlockEntityType<T> type) {
        // This ticks only entities of the MIXER type, using MixerBlockEntity.tick; the pot's
        // ticker would not match the entity this block creates.
        return BaseEntityBlock.createTickerHelper(type, ModBlockEntities.MIXER.get(), MixerBlockEntity::tick);
    }
}
