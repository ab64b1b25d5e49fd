/*
 * Keeps an 18-slot food-only inventory for a fridge block and opens a fridge menu on it. On the
 * server, every 20 game ticks each stored stack is passed to tryFreshen. Loading reads up to 45
 * saved stacks and merges the food stacks into the 18 slots. Stacks that are not food or that do
 * not fit go to an overflow list, which is saved after the slots and dropped into the world when a
 * menu is next created. startOpen and stopOpen keep a viewer count, so the block's open state
 * changes only on the first open and the last close.
 */
package com.ixnotec.kitchenappliances.block.entity;

import com.ixnotec.kitchenappliances.block.FridgeBlock;
import com.ixnotec.kitchenappliances.screen.FridgeScreenHandler;
import com.ixnotec.kitchenappliances.util.FridgeFreshnessUtil;
import com.ixnotec.kitchenappliances.util.ImplementedInventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class FridgeBlockEntity extends BlockEntity implements ImplementedInventory, MenuProvider {
    private static final int SIZE = 18;
    /**
     * Older saves hold up to 27 stacks; overflow is saved after the 18 slots, so a load reads 18 + 27.
     */
    private static final int LEGACY_SIZE = 27;
    /**
     * With the modulo check in tick, freshening runs on game ticks 0, 20, 40 and so on.
     */
    private static final int FRESHEN_INTERVAL_TICKS = 20;

    /**
     * This list is final and returned by getItems, so ImplementedInventory and the menu work on
     * this same list.
     */
    private final NonNullList<ItemStack> items = NonNullList.withSize(SIZE, ItemStack.EMPTY);
    /**
     * Holds stacks from a load that are not food or found no room; saveAdditional writes them from
     * index 18 on, and dropOverflowItems empties the list.
     */
    private final List<ItemStack> overflowItems = new ArrayList<>();
    /**
     * Server-side count of non-spectator viewers; it is not written to NBT.
     */
    private int openViewers;

    public FridgeBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.FRIDGE.get(), pos, state);
    }

    public static void tick(Level world, BlockPos pos, BlockState state, FridgeBlockEntity blockEntity) {
        // Example: at game time 40 the loop runs, while at 41 the method returns at once.
        if (world.isClientSide || world.getGameTime() % FRESHEN_INTERVAL_TICKS != 0L) {
            return;
        }

        boolean changed = false;
        for (ItemStack stack : blockEntity.items) {
            if (FridgeFreshnessUtil.tryFreshen(stack)) {
                changed = true;
            }
        }

        // The entity is marked dirty only when at least one tryFreshen call returned true.
        if (changed) {
            blockEntity.setChanged();
        }
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return items;
    }

    @Override
    protected void loadAdditional(CompoundTag nbt, HolderLookup.Provider registryLookup) {
        super.loadAdditional(nbt, registryLookup);
        // The buffer is sized 45 so stacks saved at indices 18 to 44 are read too, whether they
        // came from older saves or from the overflow written by saveAdditional.
        NonNullList<ItemStack> legacyItems = NonNullList.withSize(SIZE + LEGACY_SIZE, ItemStack.EMPTY);
        ContainerHelper.loadAllItems(nbt, legacyItems, registryLookup);

        items.clear();
        for (int slot = 0; slot < SIZE; slot++) {
            items.set(slot, ItemStack.EMPTY);
        }

        overflowItems.clear();
        for (ItemStack legacyStack : legacyItems) {
            if (legacyStack.isEmpty()) {
                continue;
            }

            // canPlaceItem ignores the slot index, so slot 0 stands for every slot here, and a
            // non-food stack goes straight to overflow.
            if (!canPlaceItem(0, legacyStack)) {
                overflowItems.add(legacyStack.copy());
                continue;
            }

            // The copy keeps the merge from mutating the stack held in the temporary load list.
            ItemStack remainder = tryInsertIntoItems(legacyStack.copy());
            // Example: with all 18 slots holding other items and no room to merge, a food stack
            // comes back whole and is kept in overflow.
            if (!remainder.isEmpty()) {
                overflowItems.add(remainder);
            }
        }
    }

    @Override
    protected void saveAdditional(CompoundTag nbt, HolderLookup.Provider registryLookup) {
        super.saveAdditional(nbt, registryLookup);
        if (overflowItems.isEmpty()) {
            ContainerHelper.saveAllItems(nbt, items, registryLookup);
            return;
        }

        // Example: with 3 overflow stacks the list has 21 entries, slots at 0 to 17 and overflow
        // at 18 to 20, and loadAdditional reads these back.
        int totalSize = SIZE + overflowItems.size();
        NonNullList<ItemStack> combined = NonNullList.withSize(totalSize, ItemStack.EMPTY);
        for (int i = 0; i < SIZE; i++) {
            combined.set(i, items.get(i));
        }
        for (int i = 0; i < overflowItems.size(); i++) {
            combined.set(SIZE + i, overflowItems.get(i));
        }
        ContainerHelper.saveAllItems(nbt, combined, registryLookup);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("container.delicious_kitchen_appliances.fridge");
    }

    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        // Before the menu opens, leftover stacks from loading are dropped at the block center.
        dropOverflowItems();
        return new FridgeScreenHandler(syncId, playerInventory, this);
    }

    @Override
    public boolean stillValid(Player player) {
        if (level == null) {
            return false;
        }
        if (level.getBlockEntity(worldPosition) != this) {
            return false;
        }
        // 64.0 is a squared distance, which means 8 blocks from the block center.
        return player.distanceToSqr(
            worldPosition.getX() + 0.5D,
            worldPosition.getY() + 0.5D,
            worldPosition.getZ() + 0.5D) <= 64.0D;
    }

    @Override
    public boolean canPlaceItem(int slot, ItemStack stack) {
        // Any stack with the FOOD component is accepted in every slot.
        return stack.has(DataComponents.FOOD);
    }

    @Override
    public void startOpen(Player player) {
        // Client and spectator calls are ignored, so only real viewers on the server change the
        // count.
        if (player.isSpectator() || level == null || level.isClientSide) {
            return;
        }
        openViewers++;
        if (openViewers == 1 && getBlockState().getBlock() instanceof FridgeBlock fridgeBlock) {
            fridgeBlock.setOpen(level, worldPosition, true);
        }
    }

    @Override
    public void stopOpen(Player player) {
        if (player.isSpectator() || level == null || level.isClientSide) {
            return;
        }
        // The clamp keeps the count from going negative; a stopOpen with no matching startOpen
        // leaves it at 0 and still marks the fridge closed.
        openViewers = Math.max(0, openViewers - 1);
        if (openViewers == 0 && getBlockState().getBlock() instanceof FridgeBlock fridgeBlock) {
            fridgeBlock.setOpen(level, worldPosition, false);
        }
    }

    /**
     * Spawns each overflow stack as an item entity at the block center, on the server only. It
     * then clears the list and marks the entity dirty, so the next save no longer writes those
     * stacks.
     */
    public void dropOverflowItems() {
        if (overflowItems.isEmpty() || level == null || level.isClientSide) {
            return;
        }

        Vec3 center = Vec3.atCenterOf(worldPosition);
        for (ItemStack overflowStack : overflowItems) {
            Containers.dropItemStack(level, center.x(), center.y(), center.z(), overflowStack);
        }
        overflowItems.clear();
        setChanged();
    }

    /**
     * Mutates incoming and returns the part that could not be placed, or an empty stack. The first
     * pass tops up existing stacks with the same item and components, and the second pass puts
     * what is left into the first empty slot.
     */
    private ItemStack tryInsertIntoItems(ItemStack incoming) {
        if (incoming.isEmpty()) {
            return ItemStack.EMPTY;
        }

        for (int slot = 0; slot < SIZE && !incoming.isEmpty(); slot++) {
            ItemStack target = items.get(slot);
            if (target.isEmpty() || !ItemStack.isSameItemSameComponents(target, incoming)) {
                continue;
            }

            // Example: a target of 60 with a limit of 64 and an incoming count of 10 adds 4,
            // leaving 6 for later slots.
            int maxToAdd = Math.min(target.getMaxStackSize(), getMaxStackSize()) - target.getCount();
            if (maxToAdd <= 0) {
                continue;
            }

            int amount = Math.min(maxToAdd, incoming.getCount());
            target.grow(amount);
            incoming.shrink(amount);
        }

        for (int slot = 0; slot < SIZE && !incoming.isEmpty(); slot++) {
            if (items.get(slot).isEmpty()) {
                // A copy is stored because incoming is then set to zero, which also ends the loop.
                items.set(slot, incoming.copy());
                incoming.setCount(0);
            }
        }
        return incoming;
    }
}
