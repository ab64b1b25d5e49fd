/*
 * Ties a container to a menu. The constructors check the container size, record how many leading
 * slots take input and mark the container open. They then add the container's slots before the
 * player's, so container slots always have the lowest menu indices. Shift-clicks rely on that
 * order to move stacks between the two groups. stillValid defers to the container, and closing the
 * menu marks the container closed again.
 */
package com.ixnotec.kitchenappliances.screen;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

/**
 * The cooking pot, sauce pan and mixer menu: inputs 0 and 1, output 2. Also the base of the
 * fridge menu, which differs only in its type and slots.
 */
public class MachineScreenHandler extends AbstractContainerMenu {
    private final Container container;
    private final int inputSlots;

    public MachineScreenHandler(int syncId, Inventory playerInventory) {
        // Uses a fresh three-slot container, matching the factory form that takes only a sync id
        // and an inventory.
        this(syncId, playerInventory, new SimpleContainer(3));
    }

    public MachineScreenHandler(int syncId, Inventory playerInventory, Container container) {
        this(ModScreenHandlers.MACHINE_3_SLOT.get(), syncId, playerInventory, container, 3, 2);
        addContainerSlot(0, 56, 17);
        addContainerSlot(1, 56, 53);
        addContainerSlot(2, 116, 35);
        addPlayerSlots(playerInventory, 84);
    }

    /**
     * Subclasses then add the container's slots and the player's; the first inputSlots container
     * slots take what the container allows, the rest take nothing put in.
     */
    protected MachineScreenHandler(MenuType<?> type, int syncId, Inventory playerInventory, Container container,
            int size, int inputSlots) {
        super(type, syncId);
        // This throws when the container has fewer than size slots, before any slot could refer
        // past its end.
        checkContainerSize(container, size);
        this.container = container;
        this.inputSlots = inputSlots;
        // It is paired with stopOpen in removed, so each open is matched by a close.
        container.startOpen(playerInventory.player);
    }

    protected void addContainerSlot(int slot, int x, int y) {
        addSlot(new Slot(container, slot, x, y) {
            @Override
            public boolean mayPlace(ItemStack stack) {
                // In the machine menu inputSlots is 2, so slot 2 refuses every stack and can only
                // be taken from.
                return getContainerSlot() < inputSlots && container.canPlaceItem(getContainerSlot(), stack);
            }
        });
    }

    /**
     * The three inventory rows from y, then the hotbar 4 px below them, as vanilla menus lay
     * them out.
     */
    protected void addPlayerSlots(Inventory playerInventory, int y) {
        for (int i = 9; i < 45; i++) {
            int slot = i % 36;
            // i runs from 9 to 44, so i % 36 gives inventory slots 9 to 35 first and hotbar slots
            // 0 to 8 last. With y at 84 the rows land at 84, 102 and 120, and the hotbar at 142.
            addSlot(new Slot(playerInventory, slot, 8 + slot % 9 * 18, i < 36 ? y + (i / 9 - 1) * 18 : y + 58));
        }
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = slots.get(index);
        if (!slot.hasItem()) {
            return ItemStack.EMPTY;
        }
        ItemStack stack = slot.getItem();
        ItemStack original = stack.copy();
        int size = container.getContainerSize();
        // Stacks from the inventory go only to the inputs, so none merges into the output.
        boolean moved = index < size
                ? moveItemStackTo(stack, size, slots.size(), true)
                : moveItemStackTo(stack, 0, inputSlots, false);
        // When nothing moved, returning EMPTY tells the caller to stop repeating the shift-click.
        if (!moved) {
            return ItemStack.EMPTY;
        }
        if (stack.isEmpty()) {
            // A fully moved stack empties the slot through setByPlayer. A partly moved stack
            // shrank in place, so only setChanged is needed.
            slot.setByPlayer(ItemStack.EMPTY);
        } else {
            slot.setChanged();
        }
        // The copy taken before the move reports what the slot held.
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        return container.stillValid(player);
    }

    @Override
    public void removed(Player player) {
        super.removed(player);
        container.stopOpen(player);
    }
}
