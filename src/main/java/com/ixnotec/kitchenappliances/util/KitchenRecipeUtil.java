/*
 * Maps two ingredient stacks to the result item for the mixer, the cooking pot and the sauce pan.
 * Each lookup tests its rules in a fixed order and returns the item from the first rule that
 * matches. If nothing matches, or either stack is empty, it returns null. An ingredient can be an
 * exact item or a predicate, such as the fish check or CookingIngredientUtil's mushroom check.
 * Only the item type is compared, never the stack count.
 */
package com.ixnotec.kitchenappliances.util;

import com.ixnotec.kitchenappliances.item.ModItems;

import java.util.function.Predicate;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class KitchenRecipeUtil {

    private KitchenRecipeUtil() {
    }

    /**
     * Example: glow berries with chorus fruit give Chorus Twist, and glow berries with sweet
     * berries give Berry Fizz. Sweet berries with chorus fruit give null.
     */
    public static Item getMixerComboResult(ItemStack first, ItemStack second) {
        if (matches(first, second, Items.SWEET_BERRIES, Items.GLOW_BERRIES)) {
            return ModItems.BERRY_FIZZ.get();
        }

        if (matches(first, second, Items.APPLE, Items.MELON_SLICE)) {
            return ModItems.MELON_SPLASH.get();
        }

        if (matches(first, second, Items.GLOW_BERRIES, Items.CHORUS_FRUIT)) {
            return ModItems.CHORUS_TWIST.get();
        }

        // Null means no combination, so callers must handle it before using the result.
        return null;
    }

    public static Item getCookingPotComboResult(ItemStack first, ItemStack second) {
        if (matches(first, second, Items.CARROT, Items.POTATO)) {
            return ModItems.GARDEN_SOUP.get();
        }

        if (matches(first, second, Items.BROWN_MUSHROOM, Items.RED_MUSHROOM)) {
            return ModItems.MUSHROOM_SOUP.get();
        }

        // Cod or salmon paired with a potato, in either slot, makes Fish Chowder. Carrot with
        // potato is caught by the earlier rule.
        if (matches(first, second, KitchenRecipeUtil::isFish, stack -> stack.is(Items.POTATO))) {
            return ModItems.FISH_CHOWDER.get();
        }

        return null;
    }

    public static Item getSaucePanComboResult(ItemStack first, ItemStack second) {
        if (matches(first, second, Items.EGG, Items.PORKCHOP)) {
            return ModItems.BACON_AND_EGGS.get();
        }

        if (matches(first, second, Items.EGG, Items.BEEF)) {
            return ModItems.STEAK_AND_EGGS.get();
        }

        // Egg with porkchop or beef is handled by the rules above, so this mushroom rule only
        // applies to eggs that have not matched yet.
        if (matches(first, second, stack -> stack.is(Items.EGG), CookingIngredientUtil::isMushroom)) {
            return ModItems.MUSHROOM_OMELETTE.get();
        }

        return null;
    }

    /**
     * Wraps each exact item in a stack.is predicate and passes it to the general matcher.
     */
    private static boolean matches(ItemStack first, ItemStack second, Item firstItem, Item secondItem) {
        return matches(first, second, stack -> stack.is(firstItem), stack -> stack.is(secondItem));
    }

    // Order-independent: either stack may satisfy either matcher.
    private static boolean matches(
            ItemStack first,
            ItemStack second,
            Predicate<ItemStack> firstMatcher,
            Predicate<ItemStack> secondMatcher
    ) {
        // An empty slot never matches, so a combination always needs both stacks.
        if (first.isEmpty() || second.isEmpty()) {
            return false;
        }

        // Example: first is a potato and second is cod, for the fish rule. The direct order fails
        // because the potato is not a fish. The swapped order passes, because the cod is a fish
        // and the potato is a potato.
        return (firstMatcher.test(first) && secondMatcher.test(second))
                || (firstMatcher.test(second) && secondMatcher.test(first));
    }

    private static boolean isFish(ItemStack stack) {
        // Only raw cod and raw salmon count. Cooked fish does not match.
        return stack.is(Items.COD) || stack.is(Items.SALMON);
    }
}
