/*
 * Keeps a fixed-size list of stacks that acts as a Container through ImplementedInventory. It
 * saves and loads that list with the block entity's data and opens a menu titled from a per-type
 * name. The public constructor makes the 27-slot counter cabinet. Subclasses pass their own type,
 * size and name to the protected constructor and may swap the menu.
 */
package com.ixnotec.kitchenappliances.block.entity;

import com.ixnotec.kitchenappliances.util.ImplementedInventory;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Plain storage shown in the vanilla three-row chest menu. The drawers and the upper cabinet
 * extend it with their own type, size and name.
 */
public class CounterCabinetBlockEntity extends BlockEntity implements ImplementedInventory, MenuProvider {
    private final NonNullList<ItemStack> items;
    /**
     * The name is appended to the translation key, giving for example
     * container.delicious_kitchen_appliances.counter_cabinet.
     */
    private final String name;

    public CounterCabinetBlockEntity(BlockPos pos, BlockState state) {
        this(ModBlockEntities.COUNTER_CABINET.get(), pos, state, 27, "counter_cabinet");
    }

    /**
     * size fixes the slot count for the entity's whole life. The list is never resized; loading
     * only fills slots that already exist.
     */
    protected CounterCabinetBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state, int size, String name) {
        super(type, pos, state);
        this.items = NonNullList.withSize(size, ItemStack.EMPTY);
        this.name = name;
    }

    @Override
    public NonNullList<ItemStack> getItems() {
        return items;
    }

    @Override
    protected void loadAdditional(CompoundTag nbt, HolderLookup.Provider registryLookup) {
        super.loadAdditional(nbt, registryLookup);
        // Only saved slots are read back, so the others are emptied first.
        items.clear();
        // Saved slots beyond the list's size are not loaded. clear above keeps the size and
        // refills every slot with EMPTY.
        ContainerHelper.loadAllItems(nbt, items, registryLookup);
    }

    @Override
    protected void saveAdditional(CompoundTag nbt, HolderLookup.Provider registryLookup) {
        super.saveAdditional(nbt, registryLookup);
        // Only non-empty slots are written, each with its slot number, which is why loading has to
        // clear first.
        ContainerHelper.saveAllItems(nbt, items, registryLookup);
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("container.delicious_kitchen_appliances." + name);
    }

    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        // ChestMenu.threeRows checks for at least 27 slots and fails on fewer, so a subclass with
        // a smaller list must override this, as the upper cabinet does.
        return ChestMenu.threeRows(syncId, playerInventory, this);
    }

    @Override
    public boolean stillValid(Player player) {
        // A removed or replaced block entity closes any open menu, whatever the player's distance.
        if (level == null || level.getBlockEntity(worldPosition) != this) {
            return false;
        }
        // 64 is 8 squared: the player must stay within 8 blocks of the block centre.
        return player.distanceToSqr(
            worldPosition.getX() + 0.5D,
            worldPosition.getY() + 0.5D,
            worldPosition.getZ() + 0.5D) <= 64.0D;
    }
}
