// Stand-in for NeoForge/FML 21.1: written from the mod's calls.
package net.neoforged.neoforge.event;

import java.util.Collection;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent, CreativeModeTab.Output {
    private final ResourceKey<CreativeModeTab> tabKey;
    private final Collection<ItemStack> parentEntries;
    private final Collection<ItemStack> searchEntries;

    // Stand-in constructor: the entries are the tab's own lists.
    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey,
            Collection<ItemStack> parentEntries, Collection<ItemStack> searchEntries) {
        this.tabKey = tabKey;
        this.parentEntries = parentEntries;
        this.searchEntries = searchEntries;
    }

    public ResourceKey<CreativeModeTab> getTabKey() {
        return tabKey;
    }

    @Override
    public void accept(ItemStack stack, CreativeModeTab.TabVisibility visibility) {
        if (stack.getCount() != 1) {
            throw new IllegalArgumentException("The stack count must be 1");
        }
        if (visibility != CreativeModeTab.TabVisibility.SEARCH_TAB_ONLY) {
            add(parentEntries, stack);
        }
        if (visibility != CreativeModeTab.TabVisibility.PARENT_TAB_ONLY) {
            add(searchEntries, stack);
        }
    }

    private void add(Collection<ItemStack> entries, ItemStack stack) {
        if (entries.stream().anyMatch(entry -> ItemStack.isSameItemSameComponents(entry, stack))) {
            throw new IllegalStateException("Accidentally adding element twice " + stack + " to tab " + tabKey.location());
        }
        entries.add(stack);
    }
}
