// Stand-in for Minecraft 1.21.1: written from the mod's calls; draws, sounds and sends nothing.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
    public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
    public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    private final List<NonNullList<ItemStack>> compartments = List.of(items, armor, offhand);
    public int selected;
    public final Player player;

    public Inventory(Player player) {
        this.player = player;
    }

    public ItemStack getSelected() {
        return selected >= 0 && selected < 9 ? items.get(selected) : ItemStack.EMPTY;
    }

    // As the game: repeats while it makes progress; false when a rest is left (creative discards it).
    public boolean add(ItemStack stack) {
        if (stack.isEmpty()) {
            return false;
        }
        // Damaged stacks take the same stacking path here, whereas the game moves a damaged stack
        // whole into the first free slot.
        int before;
        do {
            before = stack.getCount();
            stack.setCount(addResource(stack));
        } while (!stack.isEmpty() && stack.getCount() < before);
        if (stack.getCount() == before && player.getAbilities().instabuild) {
            stack.setCount(0);
            return true;
        }
        return stack.getCount() < before;
    }

    private int addResource(ItemStack stack) {
        int slot = getSlotWithRemainingSpace(stack);
        if (slot == -1) {
            slot = getFreeSlot();
        }
        if (slot == -1) {
            return stack.getCount();
        }
        ItemStack target = getItem(slot);
        if (target.isEmpty()) {
            target = stack.copyWithCount(0);
            setItem(slot, target);
        }
        int moved = Math.min(stack.getCount(), getMaxStackSize(target) - target.getCount());
        target.grow(moved);
        return stack.getCount() - moved;
    }

    private int getSlotWithRemainingSpace(ItemStack stack) {
        if (hasRemainingSpaceForItem(getItem(selected), stack)) {
            return selected;
        }
        if (hasRemainingSpaceForItem(getItem(40), stack)) {
            return 40;
        }
        for (int i = 0; i < items.size(); i++) {
            if (hasRemainingSpaceForItem(items.get(i), stack)) {
                return i;
            }
        }
        return -1;
    }

    private boolean hasRemainingSpaceForItem(ItemStack target, ItemStack stack) {
        return !target.isEmpty() && ItemStack.isSameItemSameComponents(target, stack) && target.isStackable()
                && target.getCount() < getMaxStackSize(target);
    }

    public int getFreeSlot() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isEmpty()) {
                return i;
            }
        }
        return -1;
    }

    private ItemStack at(int slot, BiFunction<NonNullList<ItemStack>, Integer, ItemStack> action) {
        for (NonNullList<ItemStack> list : compartments) {
            if (slot < list.size()) {
                return action.apply(list, slot);
            }
            slot -= list.size();
        }
        return ItemStack.EMPTY;
    }

    @Override
    public int getContainerSize() {
        return 41;
    }

    @Override
    public boolean isEmpty() {
        return compartments.stream().allMatch(list -> list.stream().allMatch(ItemStack::isEmpty));
    }

    @Override
    public ItemStack getItem(int slot) {
        return at(slot, NonNullList::get);
    }

    @Override
    public ItemStack removeItem(int slot, int count) {
        return at(slot, (list, i) -> ContainerHelper.removeItem(list, i, count));
    }

    @Override
    public ItemStack removeItemNoUpdate(int slot) {
        return at(slot, (list, i) -> list.set(i, ItemStack.EMPTY));
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        at(slot, (list, i) -> list.set(i, stack));
    }

    /**
     * Empty here; the game's Inventory counts each change.
     */
    @Override
    public void setChanged() {
    }

    /**
     * Always true here; the game's Inventory gives false once its player is removed or is too far
     * from the given player.
     */
    @Override
    public boolean stillValid(Player player) {
        return true;
    }

    @Override
    public void clearContent() {
        compartments.forEach(List::clear);
    }

    public int countItem(Item item) {
        return compartments.stream().flatMap(List::stream).filter(stack -> stack.is(item)).mapToInt(ItemStack::getCount).sum();
    }
}
