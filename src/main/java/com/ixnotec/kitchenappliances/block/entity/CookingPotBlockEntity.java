/*
 * Runs a heated cooking pot with two input slots and one output slot, advancing a cook timer each
 * tick while a block below counts as heated and some recipe plan can fit its result into the
 * output. getActivePlan decides what to cook, and both the tick and finishCook call it again, so a
 * plan is never cached between ticks. The tick also keeps the block's COOKING and FILLED state
 * properties in step with the inventory. Loading re-sorts up to eight saved stacks into the three
 * slots and holds the rest in an overflow list, which is written back after the slots and dropped
 * into the world the next time a menu is opened.
 */
package com.ixnotec.kitchenappliances.block.entity;

import com.ixnotec.kitchenappliances.block.CookingPotBlock;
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

public class CookingPotBlockEntity extends BlockEntity implements ImplementedInventory, MenuProvider {
	private static final int SIZE = 3;
	/**
	 * Extra slots read on load beyond the three active ones, so saves with stacks at indices 3 to
	 * 7 keep them as overflow.
	 */
	private static final int LEGACY_SIZE = 5;
	private static final int INPUT_A_SLOT = 0;
	private static final int INPUT_B_SLOT = 1;
	private static final int OUTPUT_SLOT = 2;
	/**
	 * Ticks of continuous heated cooking per item; at 20 ticks per second this is twelve seconds.
	 */
	private static final int COOK_TIME_TOTAL = 240;

	private final NonNullList<ItemStack> items = NonNullList.withSize(SIZE, ItemStack.EMPTY);
	/**
	 * Stacks that fit none of the active slots on load; they are saved after the three slots and
	 * dropped by dropOverflowItems.
	 */
	private final List<ItemStack> overflowItems = new ArrayList<>();
	/**
	 * Progress in ticks; it is not written by saveAdditional, so a reload starts the current item
	 * over.
	 */
	private int cookTime;

	public CookingPotBlockEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntities.COOKING_POT.get(), pos, state);
	}

	public static void tick(Level world, BlockPos pos, BlockState state, CookingPotBlockEntity blockEntity) {
		boolean heated = HeatSourceUtil.isHeated(world.getBlockState(pos.below()));
		boolean canCook = blockEntity.canCook();
		boolean dirty = false;

		if (heated && canCook) {
			blockEntity.cookTime++;
			dirty = true;
			// With cookTime counting 1, 2, 3 and so on, particles appear on every tenth tick, and
			// only the server sends them.
			if (world instanceof ServerLevel serverWorld && (blockEntity.cookTime % 10 == 0)) {
				serverWorld.sendParticles(ParticleTypes.BUBBLE_POP, pos.getX() + 0.5, pos.getY() + 0.78, pos.getZ() + 0.5,
						2, 0.2, 0.03, 0.2, 0.0);
			}
			if (blockEntity.cookTime >= COOK_TIME_TOTAL) {
				blockEntity.finishCook();
				// Resetting after each item means a stack of inputs cooks one item every 240
				// ticks.
				blockEntity.cookTime = 0;
				dirty = true;
			}
		} else if (blockEntity.cookTime != 0) {
			blockEntity.cookTime = 0;
			dirty = true;
		}

		// canCook is checked again because finishCook may have used up the last input or filled
		// the output.
		boolean shouldCook = heated && blockEntity.canCook();
		boolean shouldBeFilled = blockEntity.hasVisibleContents();
		if (state.getValue(CookingPotBlock.COOKING) != shouldCook || state.getValue(CookingPotBlock.FILLED) != shouldBeFilled) {
			// UPDATE_CLIENTS sends the change to clients without a neighbour update.
			world.setBlock(pos, state.setValue(CookingPotBlock.COOKING, shouldCook).setValue(CookingPotBlock.FILLED, shouldBeFilled), Block.UPDATE_CLIENTS);
			dirty = true;
		}

		if (dirty) {
			blockEntity.setChanged();
		}
	}

	@Override
	public NonNullList<ItemStack> getItems() {
		return this.items;
	}

	@Override
	protected void loadAdditional(CompoundTag nbt, HolderLookup.Provider registryLookup) {
		super.loadAdditional(nbt, registryLookup);
		// Eight slots are read so that stacks saved at indices 3 to 7, including earlier overflow,
		// are loaded as well.
		NonNullList<ItemStack> legacyItems = NonNullList.withSize(SIZE + LEGACY_SIZE, ItemStack.EMPTY);
		ContainerHelper.loadAllItems(nbt, legacyItems, registryLookup);
		// Reset the three active slots
		this.items.clear();
		for (int i = 0; i < SIZE; i++) this.items.set(i, ItemStack.EMPTY);
		this.overflowItems.clear();
		// Each stack is copied and re-sorted by kind rather than by its saved index, so a stew
		// saved in an input slot ends up in the output slot.
		for (ItemStack stack : legacyItems) {
			if (stack.isEmpty()) continue;
			ItemStack remainder = tryInsertFromLegacy(stack.copy());
			if (!remainder.isEmpty()) {
				this.overflowItems.add(remainder);
			}
		}
	}

	@Override
	protected void saveAdditional(CompoundTag nbt, HolderLookup.Provider registryLookup) {
		super.saveAdditional(nbt, registryLookup);
		// Without overflow only the three real slots are written.
		if (this.overflowItems.isEmpty()) {
			ContainerHelper.saveAllItems(nbt, this.items, registryLookup);
			return;
		}

		// With two overflow stacks, five slots are written: 0 to 2 from the pot and 3 and 4 from
		// overflow, which loadAdditional re-sorts on the next load.
		NonNullList<ItemStack> combined = NonNullList.withSize(SIZE + this.overflowItems.size(), ItemStack.EMPTY);
		for (int i = 0; i < SIZE; i++) {
			combined.set(i, this.items.get(i));
		}
		for (int i = 0; i < this.overflowItems.size(); i++) {
			combined.set(SIZE + i, this.overflowItems.get(i));
		}

		ContainerHelper.saveAllItems(nbt, combined, registryLookup);
	}

	@Override
	public Component getDisplayName() {
		return Component.translatable("container.delicious_kitchen_appliances.cooking_pot");
	}

	@Override
	public AbstractContainerMenu createMenu(int syncId, Inventory playerInventory, Player player) {
		// Opening the menu is the point where stacks that fit no slot leave the pot as dropped
		// items.
		dropOverflowItems();
		return new MachineScreenHandler(syncId, playerInventory, this);
	}

	@Override
	public boolean stillValid(Player player) {
		if (this.level == null) {
			return false;
		}
		if (this.level.getBlockEntity(this.worldPosition) != this) {
			return false;
		}
		// 64 is the square of 8, so the menu stays open while the player is within eight blocks of
		// the pot's centre.
		return player.distanceToSqr(this.worldPosition.getX() + 0.5D, this.worldPosition.getY() + 0.5D, this.worldPosition.getZ() + 0.5D) <= 64.0D;
	}

	@Override
	public boolean canPlaceItem(int slot, ItemStack stack) {
		if (slot == OUTPUT_SLOT) {
			return false;
		}
		// Only the two input slots accept items, and only vegetables or raw proteins; the output
		// is filled only by finishCook.
		return CookingIngredientUtil.isVegetable(stack) || CookingIngredientUtil.isRawProtein(stack);
	}

	private boolean canCook() {
		return getActivePlan() != null;
	}

	private boolean canAcceptOutput(Item result) {
		ItemStack output = this.items.get(OUTPUT_SLOT);
		if (output.isEmpty()) {
			return true;
		}
		// The output is compared by item only, and there must be room for at least one more.
		return output.is(result) && output.getCount() < output.getMaxStackSize();
	}

	private void finishCook() {
		// The plan is computed again so the inputs consumed always match the result produced.
		CookPlan plan = getActivePlan();
		if (plan == null) {
			return;
		}

		decrementSlot(plan.primarySlot);
		if (plan.secondarySlot >= 0) {
			decrementSlot(plan.secondarySlot);
		}

		ItemStack output = this.items.get(OUTPUT_SLOT);
		if (output.isEmpty()) {
			// A fresh output stack holds a single item; later cooks add one at a time.
			this.items.set(OUTPUT_SLOT, new ItemStack(plan.result));
		} else {
			output.grow(1);
		}

		if (this.level != null) {
			// A null player makes the sound play for every nearby player, including whoever is
			// using the pot.
			this.level.playSound(null, this.worldPosition, SoundEvents.BREWING_STAND_BREW, SoundSource.BLOCKS, 0.45F, 0.95F);
		}
	}

	private boolean hasVisibleContents() {
		for (ItemStack stack : this.items) {
			if (!stack.isEmpty()) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Plans are tried in priority order: a combo recipe from slots A and B, then hearty stew from
	 * one raw protein and one vegetable, then cooking a single item from slot A before slot B.
	 * Each needs an output slot that can take its result; with raw beef in A and a carrot in B and
	 * no combo, the stew plan uses both slots.
	 */
	private CookPlan getActivePlan() {
		Item comboResult = KitchenRecipeUtil.getCookingPotComboResult(this.items.get(INPUT_A_SLOT), this.items.get(INPUT_B_SLOT));
		if (comboResult != null && canAcceptOutput(comboResult)) {
			return new CookPlan(INPUT_A_SLOT, INPUT_B_SLOT, comboResult);
		}

		int proteinSlot = findInputSlot(CookingIngredientUtil::isRawProtein);
		int vegetableSlot = findInputSlot(CookingIngredientUtil::isVegetable);
		// The two finds return the lowest matching slot, so if slot A matches both tests both
		// indices are 0 and the stew is skipped.
		if (proteinSlot >= 0 && vegetableSlot >= 0 && proteinSlot != vegetableSlot && canAcceptOutput(ModItems.HEARTY_STEW.get())) {
			return new CookPlan(proteinSlot, vegetableSlot, ModItems.HEARTY_STEW.get());
		}

		for (int slot = INPUT_A_SLOT; slot <= INPUT_B_SLOT; slot++) {
			ItemStack stack = this.items.get(slot);
			if (stack.isEmpty()) {
				continue;
			}
			Item cooked = CookingIngredientUtil.getCookedResult(stack);
			if (cooked != null && canAcceptOutput(cooked)) {
				// -1 as the secondary slot marks a single-ingredient plan, which finishCook reads
				// as nothing else to consume.
				return new CookPlan(slot, -1, cooked);
			}
		}

		return null;
	}

	/**
	 * Returns the lowest input slot whose non-empty stack passes the test, or -1 when neither
	 * does.
	 */
	private int findInputSlot(Predicate<ItemStack> predicate) {
		for (int slot = INPUT_A_SLOT; slot <= INPUT_B_SLOT; slot++) {
			ItemStack stack = this.items.get(slot);
			if (!stack.isEmpty() && predicate.test(stack)) {
				return slot;
			}
		}
		return -1;
	}

	private void decrementSlot(int slot) {
		ItemStack stack = this.items.get(slot);
		if (stack.isEmpty()) {
			return;
		}
		stack.shrink(1);
		if (stack.isEmpty()) {
			// An emptied stack is replaced by the shared EMPTY stack.
			this.items.set(slot, ItemStack.EMPTY);
		}
	}

	private ItemStack tryInsertFromLegacy(ItemStack incoming) {
		if (incoming.isEmpty()) {
			return ItemStack.EMPTY;
		}
		// Cooked foods, pot results and dried kelp go to the output slot first; whatever does not
		// fit there can still go to an input only if it also counts as a vegetable or raw protein.
		if (isPotOutput(incoming) || incoming.is(Items.COOKED_BEEF) || incoming.is(Items.COOKED_PORKCHOP)
				|| incoming.is(Items.COOKED_CHICKEN) || incoming.is(Items.COOKED_MUTTON)
				|| incoming.is(Items.COOKED_RABBIT) || incoming.is(Items.COOKED_COD) || incoming.is(Items.COOKED_SALMON)
				|| incoming.is(Items.DRIED_KELP)) {
			incoming = tryInsertIntoSlot(incoming, OUTPUT_SLOT);
			if (incoming.isEmpty()) {
				return ItemStack.EMPTY;
			}
		}
		if (CookingIngredientUtil.isVegetable(incoming) || CookingIngredientUtil.isRawProtein(incoming)) {
			incoming = tryInsertIntoSlot(incoming, INPUT_A_SLOT);
			incoming = tryInsertIntoSlot(incoming, INPUT_B_SLOT);
		}
		// Anything left, including items of no recognised kind, comes back whole and becomes
		// overflow.
		return incoming;
	}

	private boolean isPotOutput(ItemStack stack) {
		return stack.is(ModItems.HEARTY_STEW.get())
				|| stack.is(ModItems.GARDEN_SOUP.get())
				|| stack.is(ModItems.MUSHROOM_SOUP.get())
				|| stack.is(ModItems.FISH_CHOWDER.get());
	}

	private ItemStack tryInsertIntoSlot(ItemStack incoming, int slot) {
		if (incoming.isEmpty()) {
			return ItemStack.EMPTY;
		}
		ItemStack target = this.items.get(slot);
		if (target.isEmpty()) {
			// The target takes a copy and the incoming stack is emptied, so the caller sees
			// nothing left over.
			this.items.set(slot, incoming.copy());
			incoming.setCount(0);
			return ItemStack.EMPTY;
		}
		if (!ItemStack.isSameItemSameComponents(target, incoming)) {
			return incoming;
		}
		// The room left is the smaller of the item's and the container's stack limits minus what
		// is already there: with a limit of 64 and 60 in the slot, 4 more fit and 6 of an incoming
		// 10 are returned.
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
		// Items are spawned only on the server, and only when there is something to drop.
		if (this.overflowItems.isEmpty() || this.level == null || this.level.isClientSide) {
			return;
		}
		for (ItemStack overflowStack : this.overflowItems) {
			Containers.dropItemStack(this.level, this.worldPosition.getX() + 0.5D, this.worldPosition.getY() + 0.6D,
					this.worldPosition.getZ() + 0.5D, overflowStack);
		}
		// Clearing and marking changed keeps the dropped stacks from being saved and dropped a
		// second time.
		this.overflowItems.clear();
		this.setChanged();
	}

	/**
	 * Slots to consume and the item to produce for one cook; secondarySlot is -1 when there is
	 * only one input.
	 */
	private record CookPlan(int primarySlot, int secondarySlot, Item result) {}
}
