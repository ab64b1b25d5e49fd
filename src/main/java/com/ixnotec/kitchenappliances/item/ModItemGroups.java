/*
 * Registers one creative-mode tab through a deferred register and supplies the ordered stacks that
 * fill it, plus two other orderings for other callers. The tab's display callback passes the
 * game's entry output into addKitchenEntries as a method reference. Every add method sends its
 * stacks through the ItemGroupEntryAdder callback, so the same lists can feed any sink that
 * accepts an ItemStack. register() must run during setup for the deferred tab to exist at all.
 */
package com.ixnotec.kitchenappliances.item;

import com.ixnotec.kitchenappliances.DeliciousKitchenAppliances;
import com.ixnotec.kitchenappliances.block.ModBlocks;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public final class ModItemGroups {
    public static final DeferredRegister<CreativeModeTab> ITEM_GROUPS =
            DeferredRegister.create("delicious_kitchen_appliances", Registries.CREATIVE_MODE_TAB);

    /**
     * Placed in the top row at column 0; the icon and display callbacks run lazily, so the fridge
     * block and all listed blocks and items must already be registered when the tab is first
     * shown.
     */
    public static final RegistrySupplier<CreativeModeTab> KITCHEN_GROUP = ITEM_GROUPS.register(
            "kitchen",
            () -> CreativeModeTab.builder(CreativeModeTab.Row.TOP, 0)
                    .title(Component.translatable("itemGroup.delicious_kitchen_appliances.kitchen"))
                    .icon(() -> new ItemStack(ModBlocks.FRIDGE.get()))
                    .displayItems((context, entries) -> addKitchenEntries(entries::accept))
                    .build()
    );

    private ModItemGroups() {
    }

    public static void register() {
        ITEM_GROUPS.register();
        DeliciousKitchenAppliances.LOGGER.info("Registering item groups for {}", "delicious_kitchen_appliances");
    }

    /**
     * Order is the on-screen order: the manual book sits between cookware and table decor, and
     * meals come before the utility appliances; the manual stack is built fresh on each call.
     */
    public static void addKitchenEntries(ItemGroupEntryAdder add) {
        addBlocks(add, ModBlocks.storageAndCounterBlocks());
        addBlocks(add, ModBlocks.cookingSuiteBlocks());
        addBlocks(add, ModBlocks.cookwareBlocks());
        add.add(ModItems.createKitchenManualStack());
        addBlocks(add, ModBlocks.tableDecorBlocks());
        addItems(add, ModItems.kitchenMealItems());
        addBlocks(add, ModBlocks.utilityApplianceBlocks());
    }

    /**
     * Same block groups and manual as the kitchen listing, but without meals and with utility
     * appliances placed before table decor.
     */
    public static void addFunctionalEntries(ItemGroupEntryAdder add) {
        addBlocks(add, ModBlocks.storageAndCounterBlocks());
        addBlocks(add, ModBlocks.cookingSuiteBlocks());
        addBlocks(add, ModBlocks.cookwareBlocks());
        add.add(ModItems.createKitchenManualStack());
        addBlocks(add, ModBlocks.utilityApplianceBlocks());
        addBlocks(add, ModBlocks.tableDecorBlocks());
    }

    /**
     * Only the twelve meal items, in the order kitchenMealItems returns them.
     */
    public static void addFoodEntries(ItemGroupEntryAdder add) {
        addItems(add, ModItems.kitchenMealItems());
    }

    /**
     * Adds one single-count stack per block in array order; an empty array adds nothing.
     */
    private static void addBlocks(ItemGroupEntryAdder add, Block... blocks) {
        for (Block block : blocks) {
            add.add(new ItemStack(block));
        }
    }

    private static void addItems(ItemGroupEntryAdder add, Item... items) {
        for (Item item : items) {
            add.add(new ItemStack(item));
        }
    }

    /**
     * Decouples the entry lists from the creative-tab output type, so callers can pass a method
     * reference such as entries::accept.
     */
    @FunctionalInterface
    public interface ItemGroupEntryAdder {
        void add(ItemStack stack);

    }
}
