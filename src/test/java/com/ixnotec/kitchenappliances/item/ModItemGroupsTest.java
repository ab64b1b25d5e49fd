/*
 * Checks the mod's creative tab: its title, its fridge icon and the exact order of its entries.
 * The expected order is built here from the ModBlocks groups, a written book and the meal items.
 * It then checks that the vanilla functional-blocks tab holds every non-meal entry and that the
 * food tab holds exactly the meals.
 */
package com.ixnotec.kitchenappliances.item;

import com.ixnotec.kitchenappliances.KitchenTestSupport;
import com.ixnotec.kitchenappliances.block.ModBlocks;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

import static org.junit.jupiter.api.Assertions.*;

class ModItemGroupsTest {

    /**
     * Keeps order and repeats, so comparing the lists checks position as well as content.
     */
    private static List<Item> items(Collection<ItemStack> stacks) {
        return stacks.stream().map(ItemStack::getItem).toList();
    }

    private static List<Item> blocks(Block... blocks) {
        return Arrays.stream(blocks).map(Block::asItem).toList();
    }

    @Test
    void creativeTabs() {
        // Only called for its setup; the returned level is not used.
        KitchenTestSupport.level();
        CreativeModeTab kitchen = ModItemGroups.KITCHEN_GROUP.get();
        assertEquals("Kitchen", kitchen.getDisplayName().getString());
        assertSame(ModBlocks.FRIDGE.get().asItem(), kitchen.getIconItem().getItem());
        List<Item> expected = new ArrayList<>(blocks(ModBlocks.storageAndCounterBlocks()));
        expected.addAll(blocks(ModBlocks.cookingSuiteBlocks()));
        expected.addAll(blocks(ModBlocks.cookwareBlocks()));
        // The written book sits between the cookware entries and the table decor entries.
        expected.add(Items.WRITTEN_BOOK);
        expected.addAll(blocks(ModBlocks.tableDecorBlocks()));
        expected.addAll(List.of(ModItems.kitchenMealItems()));
        expected.addAll(blocks(ModBlocks.utilityApplianceBlocks()));
        List<Item> shown = items(kitchen.getDisplayItems());
        assertEquals(expected, shown);
        assertEquals(132, shown.size());
        assertSame(ModBlocks.FRIDGE.get().asItem(), shown.get(0));
        assertEquals(kitchen.getDisplayItems().size(), kitchen.getSearchTabDisplayItems().size());

        List<Item> meals = List.of(ModItems.kitchenMealItems());
        List<Item> functional = items(BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.FUNCTIONAL_BLOCKS).getDisplayItems());
        // This tab has 120 entries against 132 in the kitchen tab. The set check below makes them
        // exactly the kitchen entries that are not meals, the written book included.
        assertEquals(120, functional.size());
        assertEquals(expected.stream().filter(item -> !meals.contains(item)).collect(Collectors.toSet()), new HashSet<>(functional));
        // Compared as a list, so the food tab must show the meals in the same order as the mod's
        // meal list.
        assertEquals(meals, items(BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.FOOD_AND_DRINKS).getDisplayItems()));
    }
}
