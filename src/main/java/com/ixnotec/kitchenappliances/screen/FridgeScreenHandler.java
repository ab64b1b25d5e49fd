/*
 * Builds an 18-slot menu over the fridge container, with the player's inventory below. Every
 * container slot accepts whatever the container allows, because inputSlots equals the size.
 */
package com.ixnotec.kitchenappliances.screen;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.MenuType;

/**
 * Runs on the vanilla 9x2 chest menu type with the chest's slot layout, so the client shows it
 * with its own chest screen.
 */
public class FridgeScreenHandler extends MachineScreenHandler {
    private static final int SIZE = 18;

    public FridgeScreenHandler(int syncId, Inventory playerInventory, Container fridge) {
        super(MenuType.GENERIC_9x2, syncId, playerInventory, fridge, SIZE, SIZE);
        for (int slot = 0; slot < SIZE; slot++) {
            // Slot 10, for example, lands at x 8 + 1*18 = 26 and y 18 + 1*18 = 36, the second row.
            addContainerSlot(slot, 8 + slot % 9 * 18, 18 + slot / 9 * 18);
        }
        // With 67 the inventory rows sit at 67, 85 and 103 and the hotbar at 125, matching a
        // two-row chest.
        addPlayerSlots(playerInventory, 67);
    }
}
