/*
 * Turns a block entity's stack list into a full Container. Size, reads, removals and writes all go
 * through getItems(), so that list is the only storage. Changes to contents call setChanged,
 * except in removeItemNoUpdate and clearContent.
 */
package com.ixnotec.kitchenappliances.util;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.ItemStack;

/**
 * A Container backed by getItems(); the implementing block entity supplies setChanged.
 */
public interface ImplementedInventory extends Container {
    /**
     * The list's size is the container size, and a slot index outside it throws from the list.
     */
    NonNullList<ItemStack> getItems();

    @Override
    default int getContainerSize() {
        return getItems().size();
    }

    @Override
    default boolean isEmpty() {
        for (ItemStack stack : getItems()) {
            if (!stack.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    @Override
    default ItemStack getItem(int slot) {
        return getItems().get(slot);
    }

    @Override
    default ItemStack removeItem(int slot, int count) {
        // ContainerHelper.removeItem splits up to count off the slot and gives EMPTY when there is
        // nothing to take. So setChanged runs only when something was taken.
        ItemStack result = ContainerHelper.removeItem(getItems(), slot, count);
        if (!result.isEmpty()) {
            setChanged();
        }
        return result;
    }

    @Override
    default ItemStack removeItemNoUpdate(int slot) {
        return ContainerHelper.takeItem(getItems(), slot);
    }

    @Override
    default void setItem(int slot, ItemStack stack) {
        getItems().set(slot, stack);
        // The stored stack is the same object, so clamping after the set also clamps what the slot
        // holds.
        if (stack.getCount() > getMaxStackSize()) {
            stack.setCount(getMaxStackSize());
        }
        setChanged();
    }

    @Override
    default void clearContent() {
        getItems().clear();
    }
}
