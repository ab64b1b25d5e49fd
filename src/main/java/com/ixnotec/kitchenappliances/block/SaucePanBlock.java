/*
 * Defines the sauce pan block as a cooking pot block that keeps COOKING and FILLED. It changes
 * only the codec, the block entity it creates and the ticker that drives that entity on the
 * server.
 */
package com.ixnotec.kitchenappliances.block;

import com.ixnotec.kitchenappliances.block.entity.ModBlockEntities;
import com.ixnotec.kitchenappliances.block.entity.SaucePanBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class SaucePanBlock extends CookingPotBlock {
    public static final MapCodec<SaucePanBlock> CODEC = SaucePanBlock.simpleCodec(SaucePanBlock::new);

    public SaucePanBlock(BlockBehaviour.Properties settings) {
        super(settings);
    }

    @Override
    public MapCodec<SaucePanBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new SaucePanBlockEntity(pos, state);
    }

    @Override
    protected <T extends BlockEntity> BlockEntityTicker<T> serverTicker(BlockEntityType<T> type) {
        // The ticker is built for the SAUCE_PAN type so that createTickerHelper matches the entity
        // made in newBlockEntity. With the inherited COOKING_POT ticker the entity would get none.
        return BaseEntityBlock.createTickerHelper(type, ModBlockEntities.SAUCE_PAN.get(), SaucePanBlockEntity::tick);
    }
}
