/*
 * Defines a plain block whose outline and collision are one fixed shape given at construction,
 * whatever the state or position.
 */
package com.ixnotec.kitchenappliances.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class TableDecorBlock extends Block {
    /**
     * One shape serves all states and placements, so players collide with exactly the outline they
     * see.
     */
    private final VoxelShape shape;

    public TableDecorBlock(BlockBehaviour.Properties settings, VoxelShape shape) {
        super(settings);
        this.shape = shape;
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return this.shape;
    }

    @Override
    public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return this.shape;
    }
}
