/*
 * Defines a block with a storage block entity. Using it with an empty hand opens that entity's
 * menu, the entity ticks on the server only, and a real removal spills its container. The sauce
 * pan and mixer override the codec, newBlockEntity, serverTicker and (the mixer) the state
 * definition. Use, removal, getTicker and the all-false default state stay shared, so those rules
 * hold for every subclass.
 */
package com.ixnotec.kitchenappliances.block;

import com.ixnotec.kitchenappliances.block.entity.CookingPotBlockEntity;
import com.ixnotec.kitchenappliances.block.entity.ModBlockEntities;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Also the base of SaucePanBlock and MixerBlock, which override the codec, the block entity, the
 * server ticker and (the mixer) the state definition; every property is a flag that starts off.
 */
public class CookingPotBlock extends BaseEntityBlock {
    public static final MapCodec<CookingPotBlock> CODEC = CookingPotBlock.simpleCodec(CookingPotBlock::new);
    public static final BooleanProperty COOKING = BooleanProperty.create("cooking");
    public static final BooleanProperty FILLED = BooleanProperty.create("filled");

    public CookingPotBlock(BlockBehaviour.Properties settings) {
        super(settings);
        // The state definition was already built during super(settings) by whichever
        // createBlockStateDefinition the subclass has. So this loop covers the mixer's BLENDING as
        // well as COOKING and FILLED, and the cast expects every property to be boolean.
        BlockState state = this.stateDefinition.any();
        for (Property<?> property : this.stateDefinition.getProperties()) {
            state = state.setValue((BooleanProperty) property, false);
        }
        this.registerDefaultState(state);
    }

    @Override
    public MapCodec<? extends CookingPotBlock> codec() {
        return CODEC;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new CookingPotBlockEntity(pos, state);
    }

    @Override
    public RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(COOKING, FILLED);
    }

    @Override
    public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
        // The menu opens only on the server. The client still returns SUCCESS, so both sides treat
        // the click as handled.
        if (!world.isClientSide() && world.getBlockEntity(pos) instanceof MenuProvider menuProvider) {
            player.openMenu(menuProvider);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean moved) {
        // The tick flips COOKING and FILLED; only a real removal drops the slots.
        if (state.is(newState.getBlock())) {
            return;
        }
        // The contents are read before super.onRemove, which removes the block entity. The
        // output-signal update then lets comparators see the container is gone.
        if (world.getBlockEntity(pos) instanceof Container container) {
            Containers.dropContents(world, pos, container);
            world.updateNeighbourForOutputSignal(pos, this);
        }
        super.onRemove(state, world, pos, newState, moved);
    }

    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level world, BlockState state, BlockEntityType<T> type) {
        // There is no ticker on the client, so the block entity's tick logic runs only on the
        // server.
        return world.isClientSide() ? null : this.serverTicker(type);
    }

    /**
     * createTickerHelper gives a ticker only when the type passed in is COOKING_POT. A subclass
     * that creates another block entity type must override this method as well, or its entity
     * never ticks.
     */
    protected <T extends BlockEntity> BlockEntityTicker<T> serverTicker(BlockEntityType<T> type) {
        return BaseEntityBlock.createTickerHelper(type, ModBlockEntities.COOKING_POT.get(), CookingPotBlockEntity::tick);
    }
}
