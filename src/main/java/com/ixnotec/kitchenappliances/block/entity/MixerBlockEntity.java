/*
 * Runs a two-input blender with an output slot. Each tick, getActivePlan first looks for a combo
 * result from the two inputs, which uses one item from each slot. Otherwise it picks fruit
 * cocktail, which uses any two fruit or vegetable items. A plan counts only if the output slot can
 * take its result. While a plan is active, blendTime rises to 240, and then finishBlend uses up
 * the inputs and adds one result. Progress resets when no plan applies, and the block's BLENDING
 * property follows whether a plan is active. Loading sends saved stacks to the matching slots;
 * leftovers are kept, saved after the three slots and dropped when a menu opens.
 */
package com.ixnotec.kitchenappliances.block.entity;

import com.ixnotec.kitchenappliances.block.MixerBlock;
import com.ixnotec.kitchenappliances.item.ModItems;
import com.ixnotec.kitchenappliances.screen.MachineScreenHandler;
import com.ixnotec.kitchenappliances.util.CookingIngredientUtil;
import com.ixnotec.kitchenappliances.util.ImplementedInventory;
import com.ixnotec.kitchenappliances.util.KitchenRecipeUtil;

import java.util.ArrayList;
import java.util.List;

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
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public class MixerBlockEntity extends BlockEntity implements ImplementedInventory, MenuProvider {
    private static final int SIZE = 3;
    /**
     * loadAdditional reads SIZE + LEGACY_SIZE = 8 saved stacks.
     */
    private static final int LEGACY_SIZE = 5;
    private static final int INPUT_A_SLOT = 0;
    private static final int INPUT_B_SLOT = 1;
    private static final int OUTPUT_SLOT = 2;
    /**
     * This is the number of fruit or vegetable items, counted across both inputs, that the
     * fallback cocktail uses.
     */
    private static final int REQUIRED_PRODUCE = 2;
    /**
     * A blend takes 240 ticks; tick plays a sound every 30 ticks and sends particles every 8.
     */
    private static final int BLEND_TIME_TOTAL = 240;

    private final NonNullList<ItemStack> items = NonNullList.withSize(SIZE, ItemStack.EMPTY);
    private final List<ItemStack> overflowItems = new ArrayList<>();
    /**
     * Progress in ticks toward BLEND_TIME_TOTAL; it is neither written to nor read from NBT.
     */
    private int blendTime;

    public MixerBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MIXER.get(), pos, state);
    }

    public static void tick(Level world, BlockPos pos, BlockState state, MixerBlockEntity blockEntity) {
        boolean dirty = false;
        boolean canBlend = blockEntity.canBlend();

        if (canBlend) {
            blockEntity.blendTime++;
            dirty = true;

            // At 240 the result is produced and progress goes back to 0, so sounds play at 30, 60
            // and so on up to 210, but not on the finishing tick.
            if (blockEntity.blendTime >= BLEND_TIME_TOTAL) {
                blockEntity.finishBlend();
                blockEntity.blendTime = 0;
                dirty = true;
            } else if (blockEntity.blendTime % 30 == 0) {
                world.playSound(null, pos, SoundEvents.GRINDSTONE_USE, SoundSource.BLOCKS, 0.3F, 1.25F);
            }

            // Particles are sent only from a ServerLevel; on the finishing tick blendTime is
            // already 0, and 0 % 8 == 0, so particles appear then as well.
            if (world instanceof ServerLevel serverWorld && blockEntity.blendTime % 8 == 0) {
                serverWorld.sendParticles(
                    ParticleTypes.BUBBLE_POP,
                    pos.getX() + 0.5D,
                    pos.getY() + 0.95D,
                    pos.getZ() + 0.5D,
                    2,
                    0.15D,
                    0.02D,
                    0.15D,
                    0.0D);
            }
        } else if (blockEntity.blendTime != 0) {
            // When inputs stop matching a plan mid-blend, progress is lost instead of paused.
            blockEntity.blendTime = 0;
            dirty = true;
        }

        // This is checked again after finishBlend, because using up inputs or filling the output
        // can end the plan; UPDATE_CLIENTS sends the state change to clients.
        boolean shouldBlend = blockEntity.canBlend();
        if (state.getValue(MixerBlock.BLENDING) != shouldBlend) {
            world.setBlock(pos, state.setValue(MixerBlock.BLENDING, shouldBlend), Block.UPDATE_CLIENTS);
            dirty = true;
        }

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
        NonNullList<ItemStack> legacyItems = NonNullList.withSize(SIZE + LEGACY_SIZE, ItemStack.EMPTY);
        ContainerHelper.loadAllItems(nbt, legacyItems, registryLookup);

        items.clear();
        for (int slot = 0; slot < SIZE; slot++) {
            items.set(slot, ItemStack.EMPTY);
        }

        overflowItems.clear();
        for (ItemStack stack : legacyItems) {
            if (stack.isEmpty()) {
                continue;
            }

            // Every stack goes through tryInsertFromLegacy, which sends drinks to the output and
            // produce to the inputs; whatever is returned becomes overflow.
            ItemStack remainder = tryInsertFromLegacy(stack.copy());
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

        // Overflow is saved at index 3 and up; the 8-entry load buffer reads indices up to 7.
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
        return Component.translatable("container.delicious_kitchen_appliances.mixer");
    }

    @Override
    public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
        // Before the menu opens, leftover stacks from loading are dropped above the block.
        dropOverflowItems();
        return new MachineScreenHandler(syncId, playerInventory, this);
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
        // The output slot never accepts placement; input slots accept fruit or vegetables only.
        if (slot == OUTPUT_SLOT) {
            return false;
        }
        return CookingIngredientUtil.isFruitOrVegetable(stack);
    }

    private boolean canBlend() {
        return getActivePlan() != null;
    }

    /**
     * Returns true when the output slot is empty, or when it holds the same item below its max
     * stack size; only the item is compared, not the components.
     */
    private boolean canAcceptOutput(Item result) {
        ItemStack output = items.get(OUTPUT_SLOT);
        if (output.isEmpty()) {
            return true;
        }
        if (!output.is(result)) {
            return false;
        }
        // Example: a count of 63 with a max of 64 accepts, while 64 does not.
        return output.getCount() < output.getMaxStackSize();
    }

    /**
     * Example: 1 produce item in slot A and 3 in slot B give 4; input stacks that are not produce
     * add nothing.
     */
    private int countProduceInputs() {
        int amount = 0;
        for (int slot = INPUT_A_SLOT; slot <= INPUT_B_SLOT; slot++) {
            ItemStack stack = items.get(slot);
            if (!stack.isEmpty() && CookingIngredientUtil.isFruitOrVegetable(stack)) {
                amount += stack.getCount();
            }
        }
        return amount;
    }

    private void finishBlend() {
        // The plan is chosen again here, with the same priority that tick used.
        BlendPlan plan = getActivePlan();
        if (plan == null) {
            return;
        }

        if (plan.consumeOneFromEachSlot()) {
            decrementInput(INPUT_A_SLOT);
            decrementInput(INPUT_B_SLOT);
        } else {
            // Uses two items starting from slot A. Example: with 1 in A and 5 in B, A is emptied
            // and B drops to 4. With 3 in A, A drops to 1 and B is untouched.
            int toConsume = REQUIRED_PRODUCE;
            for (int slot = INPUT_A_SLOT; slot <= INPUT_B_SLOT && toConsume > 0; slot++) {
                ItemStack stack = items.get(slot);
                if (stack.isEmpty() || !CookingIngredientUtil.isFruitOrVegetable(stack)) {
                    continue;
                }
                while (!stack.isEmpty() && toConsume > 0) {
                    stack.shrink(1);
                    toConsume--;
                }
                if (stack.isEmpty()) {
                    // The emptied stack is replaced with EMPTY so the slot is not left holding a
                    // zero-count stack.
                    items.set(slot, ItemStack.EMPTY);
                }
            }
        }

        ItemStack output = items.get(OUTPUT_SLOT);
        if (output.isEmpty()) {
            // A new stack of one result; grow(1) on the other branch is valid because
            // canAcceptOutput ensured the same item and room for it.
            items.set(OUTPUT_SLOT, new ItemStack(plan.result()));
        } else {
            output.grow(1);
        }

        if (level != null) {
            level.playSound(null, worldPosition, SoundEvents.BREWING_STAND_BREW, SoundSource.BLOCKS, 0.5F, 1.1F);
        }
    }

    /**
     * Mixer drinks try the output slot first. Fruit or vegetables then try A and then B. Any other
     * stack, and whatever does not fit, is returned as overflow.
     */
    private ItemStack tryInsertFromLegacy(ItemStack incoming) {
        if (incoming.isEmpty()) {
            return ItemStack.EMPTY;
        }

        if (isMixerOutput(incoming)) {
            incoming = tryInsertIntoSlot(incoming, OUTPUT_SLOT);
            if (incoming.isEmpty()) {
                return ItemStack.EMPTY;
            }
        }

        if (CookingIngredientUtil.isFruitOrVegetable(incoming)) {
            incoming = tryInsertIntoSlot(incoming, INPUT_A_SLOT);
            incoming = tryInsertIntoSlot(incoming, INPUT_B_SLOT);
        }

        return incoming;
    }

    private BlendPlan getActivePlan() {
        // A combo result takes priority over the cocktail; null means the two inputs make no
        // combo.
        Item comboResult = KitchenRecipeUtil.getMixerComboResult(items.get(INPUT_A_SLOT), items.get(INPUT_B_SLOT));
        if (comboResult != null && canAcceptOutput(comboResult)) {
            return new BlendPlan(comboResult, true);
        }

        // Example: two produce items that form no combo, with an empty output slot, give a
        // cocktail plan that uses two items.
        if (countProduceInputs() >= REQUIRED_PRODUCE && canAcceptOutput(ModItems.FRUIT_COCKTAIL.get())) {
            return new BlendPlan(ModItems.FRUIT_COCKTAIL.get(), false);
        }

        return null;
    }

    private void decrementInput(int slot) {
        ItemStack stack = items.get(slot);
        if (stack.isEmpty() || !CookingIngredientUtil.isFruitOrVegetable(stack)) {
            return;
        }
        stack.shrink(1);
        if (stack.isEmpty()) {
            items.set(slot, ItemStack.EMPTY);
        }
    }

    private boolean isMixerOutput(ItemStack stack) {
        return stack.is(ModItems.FRUIT_COCKTAIL.get())
            || stack.is(ModItems.BERRY_FIZZ.get())
            || stack.is(ModItems.MELON_SPLASH.get())
            || stack.is(ModItems.CHORUS_TWIST.get());
    }

    /**
     * Returns what is left over. An empty target takes a full copy, a target with the same item
     * and components is topped up to the smaller of the item and container limits, and a different
     * item leaves incoming unchanged.
     */
    private ItemStack tryInsertIntoSlot(ItemStack incoming, int slot) {
        if (incoming.isEmpty()) {
            return ItemStack.EMPTY;
        }

        ItemStack target = items.get(slot);
        if (target.isEmpty()) {
            items.set(slot, incoming.copy());
            incoming.setCount(0);
            return ItemStack.EMPTY;
        }

        if (!ItemStack.isSameItemSameComponents(target, incoming)) {
            return incoming;
        }

        int maxToAdd = Math.min(target.getMaxStackSize(), getMaxStackSize()) - target.getCount();
        if (maxToAdd <= 0) {
            return incoming;
        }

        int amount = Math.min(maxToAdd, incoming.getCount());
        target.grow(amount);
        incoming.shrink(amount);
        return incoming;
    }

    private void dropOverflowItems() {
        if (overflowItems.isEmpty() || level == null || level.isClientSide) {
            return;
        }

        for (ItemStack overflowStack : overflowItems) {
            // Stacks are dropped at the block's x/z center, 0.6 above its base.
            Containers.dropItemStack(
                level,
                worldPosition.getX() + 0.5D,
                worldPosition.getY() + 0.6D,
                worldPosition.getZ() + 0.5D,
                overflowStack);
        }
        overflowItems.clear();
        setChanged();
    }

    /**
     * result is the item produced; consumeOneFromEachSlot is true for combos and false for the
     * two-produce cocktail.
     */
    private record BlendPlan(Item result, boolean consumeOneFromEachSlot) {
    }
}
