/*
 * Runs a three-slot pan. While the block below counts as heated and a recipe fits, it counts ticks
 * and turns one or two input items into one output item. The static tick is called once per game
 * tick: it advances cookTime, calls finishCook when cookTime reaches COOK_TIME_TOTAL, and keeps
 * the block's COOKING and FILLED properties in step with the inventory. canCook and finishCook
 * both ask getActivePlan, so the check that starts a cook and the step that completes it choose
 * the recipe the same way. Loading fits stacks from older five-slot saves into the current slots
 * and keeps what does not fit in overflowItems, which are saved along with the inventory until a
 * menu is opened, when they are dropped into the world.
 */
package com.ixnotec.kitchenappliances.block.entity;

import com.ixnotec.kitchenappliances.block.SaucePanBlock;
import com.ixnotec.kitchenappliances.item.ModItems;
import com.ixnotec.kitchenappliances.screen.MachineScreenHandler;
import com.ixnotec.kitchenappliances.util.CookingIngredientUtil;
import com.ixnotec.kitchenappliances.util.HeatSourceUtil;
import com.ixnotec.kitchenappliances.util.ImplementedInventory;
import com.ixnotec.kitchenappliances.util.KitchenRecipeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class SaucePanBlockEntity extends BlockEntity implements ImplementedInventory, MenuProvider {
    private static final int SIZE = 3;
    /**
     * Slot count of the older save layout; loadAdditional uses it only to size its read buffer.
     */
    private static final int LEGACY_SIZE = 5;
    private static final int INPUT_A_SLOT = 0;
    private static final int INPUT_B_SLOT = 1;
    private static final int OUTPUT_SLOT = 2;
    /**
     * Ticks of continuous heat and a valid recipe needed per item, about ten seconds at the normal
     * tick rate.
     */
    private static final int COOK_TIME_TOTAL = 200;

    private final NonNullList<ItemStack> items = NonNullList.withSize(SIZE, ItemStack.EMPTY);
    /**
     * Stacks from a save that fitted in no slot; saveAdditional writes them after the three real
     * slots so they survive reloads, and createMenu drops them.
     */
    private final List<ItemStack> overflowItems = new ArrayList<>();
    /**
     * Progress in ticks toward COOK_TIME_TOTAL; it goes back to 0 whenever heat or a recipe is
     * missing, so an interrupted cook starts over.
     */
    private int cookTime;

    public SaucePanBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.SAUCE_PAN.get(), pos, state);
    }

    public static void tick(Level world, BlockPos pos, BlockState state, SaucePanBlockEntity blockEntity) {
        // Only the block directly below decides heat.
        boolean heated = HeatSourceUtil.isHeated(world.getBlockState(pos.below()));
        boolean canCook = blockEntity.canCook();
        boolean dirty = false;

        if (heated && canCook) {
            blockEntity.cookTime++;
            dirty = true;

            // Particles are sent from the server only, on every eighth tick of progress, so a full
            // 200-tick cook gives 25 puffs.
            if (world instanceof ServerLevel serverWorld && blockEntity.cookTime % 8 == 0) {
                serverWorld.sendParticles(ParticleTypes.SMOKE,
                        pos.getX() + 0.5,
                        pos.getY() + 0.35,
                        pos.getZ() + 0.5,
                        1,
                        0.1,
                        0.01,
                        0.1,
                        0.0);
            }

            // finishCook works out the plan again rather than reusing canCook's answer, then
            // progress restarts for the next item.
            if (blockEntity.cookTime >= COOK_TIME_TOTAL) {
                blockEntity.finishCook();
                blockEntity.cookTime = 0;
                dirty = true;
            }
        } else if (blockEntity.cookTime != 0) {
            // Losing heat or the recipe discards progress rather than pausing it.
            blockEntity.cookTime = 0;
            dirty = true;
        }

        // canCook is asked again because finishCook may have used the last input or filled the
        // output; for example, using up the only egg switches COOKING off on the same tick.
        boolean shouldCook = heated && blockEntity.canCook();
        boolean shouldBeFilled = blockEntity.hasVisibleContents();
        if (state.getValue(SaucePanBlock.COOKING) != shouldCook
                || state.getValue(SaucePanBlock.FILLED) != shouldBeFilled) {
            // UPDATE_CLIENTS sends the state change to clients without a block update to neighbours;
            // both properties are written together so only one state change is made.
            world.setBlock(pos, state.setValue(SaucePanBlock.COOKING, shouldCook).setValue(SaucePanBlock.FILLED, shouldBeFilled), Block.UPDATE_CLIENTS);
            dirty = true;
        }

        // Marks the entity for saving only when progress, inventory or block state actually
        // changed.
        if (dirty) {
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
        // Saved data may use the older five-slot layout; items that no longer fit are kept as overflow
        NonNullList<ItemStack> legacyItems = NonNullList.withSize(SIZE + LEGACY_SIZE, ItemStack.EMPTY);
        ContainerHelper.loadAllItems(nbt, legacyItems, registryLookup);

        // The live slots are emptied and every loaded stack is placed again by
        // tryInsertFromLegacy, so an input saved alone in slot B loads into slot A.
        items.clear();
        for (int slot = 0; slot < SIZE; slot++) {
            items.set(slot, ItemStack.EMPTY);
        }
        overflowItems.clear();

        for (ItemStack stack : legacyItems) {
            if (stack.isEmpty()) {
                continue;
            }
            ItemStack remainder = tryInsertFromLegacy(stack.copy());
            if (!remainder.isEmpty()) {
                overflowItems.add(remainder);
            }
        }
    }

    @Override
    protected void saveAdditional(CompoundTag nbt, HolderLookup.Provider registryLookup) {
        super.saveAdditional(nbt, registryLookup);
        // Without overflow, the plain three-slot layout is written.
        if (overflowItems.isEmpty()) {
            ContainerHelper.saveAllItems(nbt, items, registryLookup);
            return;
        }

        // Slots 0 to 2 hold the pan and overflow follows from index 3; with two overflow stacks
        // the list has 5 entries and loadAdditional places indices 3 and 4 again.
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
        return Component.translatable("container.delicious_kitchen_appliances.sauce_pan");
    }

    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        // Opening the menu is the point where leftover stacks from the old layout are spilled at
        // the pan.
        dropOverflowItems();
        return new MachineScreenHandler(syncId, playerInventory, this);
    }

    @Override
    public boolean stillValid(Player player) {
        if (this.level == null) {
            return false;
        }
        // A pan that has been broken or replaced closes any open menu.
        if (this.level.getBlockEntity(this.worldPosition) != this) {
            return false;
        }
        // 64.0 is 8 blocks squared, measured from the block centre.
        return player.distanceToSqr(
                this.worldPosition.getX() + 0.5,
                this.worldPosition.getY() + 0.5,
                this.worldPosition.getZ() + 0.5) <= 64.0;
    }

    @Override
    public boolean canPlaceItem(int slot, ItemStack stack) {
        // The output slot never accepts placed items; both input slots accept the same items:
        // eggs, raw protein and mushrooms.
        if (slot == OUTPUT_SLOT) {
            return false;
        }
        return stack.is(Items.EGG)
                || CookingIngredientUtil.isRawProtein(stack)
                || CookingIngredientUtil.isMushroom(stack);
    }

    private boolean canCook() {
        return getActivePlan() != null;
    }

    /**
     * Checks room for exactly one more item, which is what finishCook adds.
     */
    private boolean canAcceptOutput(Item result) {
        ItemStack output = items.get(OUTPUT_SLOT);
        if (output.isEmpty()) {
            return true;
        }
        return output.is(result) && output.getCount() < output.getMaxStackSize();
    }

    private void finishCook() {
        CookPlan plan = getActivePlan();
        if (plan == null) {
            return;
        }

        // A secondarySlot of -1 marks a one-ingredient plan.
        decrementSlot(plan.primarySlot());
        if (plan.secondarySlot() >= 0) {
            decrementSlot(plan.secondarySlot());
        }

        ItemStack output = items.get(OUTPUT_SLOT);
        if (output.isEmpty()) {
            // canAcceptOutput has already ensured the slot is empty or holds the same item below
            // its maximum, so growing by one cannot overflow.
            items.set(OUTPUT_SLOT, new ItemStack(plan.result()));
        } else {
            output.grow(1);
        }

        if (this.level != null) {
            // A null player makes the sound play for every nearby player.
            this.level.playSound(null, this.worldPosition, SoundEvents.BREWING_STAND_BREW, SoundSource.BLOCKS, 0.4F, 1.25F);
        }
    }

    /**
     * Any non-empty slot, including the output slot, counts toward FILLED.
     */
    private boolean hasVisibleContents() {
        for (ItemStack stack : items) {
            if (!stack.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Priority: a combo using both input slots, then an egg in either slot (A first) for
     * SPIEGELEI, then the first slot with a cooked result. Each choice is skipped if its output
     * cannot be stacked, so an output slot full of SPIEGELEI lets the other slot's cooked result
     * be chosen instead.
     */
    private CookPlan getActivePlan() {
        Item comboResult = KitchenRecipeUtil.getSaucePanComboResult(items.get(INPUT_A_SLOT), items.get(INPUT_B_SLOT));
        if (comboResult != null && canAcceptOutput(comboResult)) {
            return new CookPlan(INPUT_A_SLOT, INPUT_B_SLOT, comboResult);
        }

        int eggSlot = findInputSlot(stack -> stack.is(Items.EGG));
        if (eggSlot >= 0 && canAcceptOutput(ModItems.SPIEGELEI.get())) {
            return new CookPlan(eggSlot, -1, ModItems.SPIEGELEI.get());
        }

        for (int slot = INPUT_A_SLOT; slot <= INPUT_B_SLOT; slot++) {
            ItemStack stack = items.get(slot);
            if (stack.isEmpty()) {
                continue;
            }
            Item result = CookingIngredientUtil.getCookedResult(stack);
            if (result == null) {
                continue;
            }
            if (canAcceptOutput(result)) {
                return new CookPlan(slot, -1, result);
            }
        }

        return null;
    }

    /**
     * Returns the lowest matching input slot, or -1 if there is none.
     */
    private int findInputSlot(Predicate<ItemStack> predicate) {
        for (int slot = INPUT_A_SLOT; slot <= INPUT_B_SLOT; slot++) {
            ItemStack stack = items.get(slot);
            if (!stack.isEmpty() && predicate.test(stack)) {
                return slot;
            }
        }
        return -1;
    }

    private void decrementSlot(int slot) {
        if (slot < 0) {
            return;
        }
        ItemStack stack = items.get(slot);
        if (stack.isEmpty()) {
            return;
        }
        stack.shrink(1);
        if (stack.isEmpty()) {
            // A used-up stack is replaced by the shared EMPTY stack.
            items.set(slot, ItemStack.EMPTY);
        }
    }

    private record CookPlan(int primarySlot, int secondarySlot, Item result) {
    }

    /**
     * Cooked items and pan results first try the output slot; eggs, raw protein and mushrooms fill
     * slot A, then slot B. Anything else, or any leftover, is returned and becomes overflow.
     */
    private ItemStack tryInsertFromLegacy(ItemStack incoming) {
        if (incoming.isEmpty()) {
            return ItemStack.EMPTY;
        }

        if (isPanOutput(incoming)
                || incoming.is(Items.COOKED_BEEF)
                || incoming.is(Items.COOKED_PORKCHOP)
                || incoming.is(Items.COOKED_CHICKEN)
                || incoming.is(Items.COOKED_MUTTON)
                || incoming.is(Items.COOKED_RABBIT)
                || incoming.is(Items.COOKED_COD)
                || incoming.is(Items.COOKED_SALMON)
                || incoming.is(Items.DRIED_KELP)) {
            incoming = tryInsertIntoSlot(incoming, OUTPUT_SLOT);
            if (incoming.isEmpty()) {
                return ItemStack.EMPTY;
            }
        }

        if (incoming.is(Items.EGG)
                || CookingIngredientUtil.isRawProtein(incoming)
                || CookingIngredientUtil.isMushroom(incoming)) {
            incoming = tryInsertIntoSlot(incoming, INPUT_A_SLOT);
            incoming = tryInsertIntoSlot(incoming, INPUT_B_SLOT);
        }

        return incoming;
    }

    private boolean isPanOutput(ItemStack stack) {
        return stack.is(ModItems.SPIEGELEI.get())
                || stack.is(ModItems.BACON_AND_EGGS.get())
                || stack.is(ModItems.STEAK_AND_EGGS.get())
                || stack.is(ModItems.MUSHROOM_OMELETTE.get());
    }

    private ItemStack tryInsertIntoSlot(ItemStack incoming, int slot) {
        if (incoming.isEmpty()) {
            return ItemStack.EMPTY;
        }
        ItemStack target = items.get(slot);
        if (target.isEmpty()) {
            // The incoming count is set to 0 so the caller sees it as fully used.
            items.set(slot, incoming.copy());
            incoming.setCount(0);
            return ItemStack.EMPTY;
        }
        if (!ItemStack.isSameItemSameComponents(target, incoming)) {
            return incoming;
        }

        // The limit is the lower of the item's and the container's maximum stack size; for
        // example, with a target of 10, a maximum of 64 and 60 incoming, 54 move and 6 are
        // returned.
        int maxToAdd = Math.min(target.getMaxStackSize(), this.getMaxStackSize()) - target.getCount();
        if (maxToAdd <= 0) {
            return incoming;
        }

        int amount = Math.min(maxToAdd, incoming.getCount());
        target.grow(amount);
        incoming.shrink(amount);
        return incoming;
    }

    private void dropOverflowItems() {
        // Items are only dropped on the server and only into a loaded level.
        if (overflowItems.isEmpty() || this.level == null || this.level.isClientSide) {
            return;
        }
        for (ItemStack overflowStack : overflowItems) {
            Containers.dropItemStack(this.level,
                    this.worldPosition.getX() + 0.5,
                    this.worldPosition.getY() + 0.4,
                    this.worldPosition.getZ() + 0.5,
                    overflowStack);
        }
        // Clearing after dropping means each stack is dropped only once, and setChanged lets the
        // next save drop the extra entries.
        overflowItems.clear();
        this.setChanged();
    }
}
