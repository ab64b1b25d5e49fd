/*
 * Defines a smaller counter cabinet storage with its own type and the name upper_cabinet. Its nine
 * slots need a different menu from the inherited one.
 */
package com.ixnotec.kitchenappliances.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.DispenserMenu;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Nine slots in the vanilla 3x3 dispenser menu.
 */
public class UpperCabinetBlockEntity extends CounterCabinetBlockEntity {
    public UpperCabinetBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.UPPER_CABINET.get(), pos, state, 9, "upper_cabinet");
    }

    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        // The override is needed because the inherited chest menu requires 27 slots. DispenserMenu
        // checks for the nine slots this entity has.
        return new DispenserMenu(syncId, playerInventory, this);
    }
}
