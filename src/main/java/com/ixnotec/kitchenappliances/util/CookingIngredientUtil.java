/*
 * Sorts vanilla items into ingredient groups using fixed sets and maps raw items to their cooked
 * item. Each test looks only at the stack's item, ignoring count and components.
 */
package com.ixnotec.kitchenappliances.util;

import java.util.Map;
import java.util.Set;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class CookingIngredientUtil {
    private static final Set<Item> RAW_PROTEINS = Set.of(
            Items.BEEF, Items.PORKCHOP, Items.CHICKEN, Items.MUTTON, Items.RABBIT, Items.COD, Items.SALMON);
    /**
     * Mushrooms and kelp count as vegetables, so isFruitOrVegetable accepts them too. isMushroom
     * picks out two members of this set.
     */
    private static final Set<Item> VEGETABLES = Set.of(
            Items.CARROT, Items.POTATO, Items.BEETROOT, Items.BROWN_MUSHROOM, Items.RED_MUSHROOM, Items.KELP);
    private static final Set<Item> FRUITS = Set.of(
            Items.APPLE, Items.SWEET_BERRIES, Items.GLOW_BERRIES, Items.MELON_SLICE, Items.CHORUS_FRUIT);
    /**
     * The keys are the seven raw proteins plus kelp. Map.of rejects a duplicate key when the class
     * loads.
     */
    private static final Map<Item, Item> COOKED_RESULTS = Map.of(
            Items.BEEF, Items.COOKED_BEEF,
            Items.PORKCHOP, Items.COOKED_PORKCHOP,
            Items.CHICKEN, Items.COOKED_CHICKEN,
            Items.MUTTON, Items.COOKED_MUTTON,
            Items.RABBIT, Items.COOKED_RABBIT,
            Items.COD, Items.COOKED_COD,
            Items.SALMON, Items.COOKED_SALMON,
            Items.KELP, Items.DRIED_KELP);

    private CookingIngredientUtil() {
    }

    public static boolean isVegetable(ItemStack stack) {
        return VEGETABLES.contains(stack.getItem());
    }

    public static boolean isRawProtein(ItemStack stack) {
        return RAW_PROTEINS.contains(stack.getItem());
    }

    public static boolean isMushroom(ItemStack stack) {
        return stack.is(Items.BROWN_MUSHROOM) || stack.is(Items.RED_MUSHROOM);
    }

    public static boolean isFruitOrVegetable(ItemStack stack) {
        // An apple passes through FRUITS, a carrot through isVegetable, and beef through neither.
        return FRUITS.contains(stack.getItem()) || isVegetable(stack);
    }

    /**
     * Returns null when the stack has no cooked form.
     */
    public static Item getCookedResult(ItemStack stack) {
        // A salmon stack gives COOKED_SALMON; a carrot, or an empty stack, gives null.
        return COOKED_RESULTS.get(stack.getItem());
    }
}
