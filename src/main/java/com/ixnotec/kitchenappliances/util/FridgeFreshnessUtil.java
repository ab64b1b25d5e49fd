/*
 * Turns certain mod meals into fresh versions. canFreshen accepts a non-empty stack of one of the
 * twelve meals that getMealType lists, as long as it carries a food component. tryFreshen changes
 * the stack in place. It swaps in a stronger food component, adds a lore line, and writes a
 * dka.fresh flag into custom data. isFresh reads that flag back, so a stack is only boosted once.
 * The meal category decides which extra potion effect is added.
 */
package com.ixnotec.kitchenappliances.util;

import com.ixnotec.kitchenappliances.item.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemLore;

public final class FridgeFreshnessUtil {

    private static final String DKA_DATA_KEY = "dka";
    private static final String FRESH_KEY = "fresh";
    private static final int FRESH_NUTRITION_BONUS = 1;
    private static final float FRESH_SATURATION_BONUS = 0.15f;

    private FridgeFreshnessUtil() {
    }

    public static boolean canFreshen(ItemStack stack) {
        return !stack.isEmpty() && getMealType(stack) != MealType.NONE && stack.has(DataComponents.FOOD);
    }

    public static boolean isFresh(ItemStack stack) {
        if (stack.isEmpty()) {
            return false;
        }

        CustomData customData = stack.get(DataComponents.CUSTOM_DATA);
        if (customData == null || customData.isEmpty()) {
            return false;
        }

        // copyTag gives a copy, so reading the flag leaves the stack's data unchanged.
        CompoundTag root = customData.copyTag();
        if (!root.contains(DKA_DATA_KEY)) {
            return false;
        }

        // If the dka compound has no fresh entry, getBoolean returns false, so the stack counts as
        // not fresh.
        return root.getCompound(DKA_DATA_KEY).getBoolean(FRESH_KEY);
    }

    public static boolean tryFreshen(ItemStack stack) {
        // The isFresh check makes repeat calls return false, with no second bonus and no duplicate
        // lore line.
        if (!canFreshen(stack) || isFresh(stack)) {
            return false;
        }

        FoodProperties baseFood = stack.get(DataComponents.FOOD);
        if (baseFood == null) {
            return false;
        }

        // The food component is replaced before the lore and the flag are written. All three
        // updates happen together only when this method returns true.
        stack.set(DataComponents.FOOD, createFreshFoodComponent(baseFood, getMealType(stack)));

        ItemLore lore = stack.get(DataComponents.LORE);
        if (lore == null) {
            // A stack with no lore starts from an empty lore list, so the fresh line becomes its
            // first line.
            lore = ItemLore.EMPTY;
        }

        stack.set(DataComponents.LORE, lore.withLineAdded(getFreshLoreLine()));
        // CustomData.update edits a copy of the tag and writes it back, so other custom data keys
        // are kept.
        CustomData.update(DataComponents.CUSTOM_DATA, stack, customData -> {
            // An existing dka compound is reused, so any other entries in it stay alongside the
            // new flag.
            CompoundTag dkaData = customData.contains(DKA_DATA_KEY)
                    ? customData.getCompound(DKA_DATA_KEY)
                    : new CompoundTag();
            dkaData.putBoolean(FRESH_KEY, true);
            customData.put(DKA_DATA_KEY, dkaData);
        });

        return true;
    }

    private static FoodProperties createFreshFoodComponent(FoodProperties baseFood, MealType mealType) {
        // The effects are copied into a new mutable list, so the base component's list is never
        // changed.
        List<FoodProperties.PossibleEffect> effects = new ArrayList<>(baseFood.effects());
        addMealBonus(effects, mealType);

        // Example: nutrition 6 and saturation 7.2 become 7 and 7.35. The always-eat flag, eating
        // time and conversion are kept, and the conversion stack is copied so the new component
        // does not share it.
        return new FoodProperties(
                baseFood.nutrition() + FRESH_NUTRITION_BONUS,
                baseFood.saturation() + FRESH_SATURATION_BONUS,
                baseFood.canAlwaysEat(),
                baseFood.eatSeconds(),
                baseFood.usingConvertsTo().map(ItemStack::copy),
                effects
        );
    }

    private static void addMealBonus(List<FoodProperties.PossibleEffect> effects, MealType mealType) {
        // Durations are in ticks: 900 is 45 seconds and 1200 is 60 seconds. Amplifier 0 is level
        // I, and probability 1.0 means the effect is always applied. The effects are not ambient,
        // and both particles and icon are shown.
        switch (mealType) {
            case COCKTAIL -> effects.add(new FoodProperties.PossibleEffect(
                    new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 900, 0, false, true, true),
                    1.0f
            ));
            case POT_MEAL -> effects.add(new FoodProperties.PossibleEffect(
                    new MobEffectInstance(MobEffects.ABSORPTION, 1200, 0, false, true, true),
                    1.0f
            ));
            case PAN_MEAL -> effects.add(new FoodProperties.PossibleEffect(
                    new MobEffectInstance(MobEffects.DIG_SPEED, 900, 0, false, true, true),
                    1.0f
            ));
            // NONE adds nothing. tryFreshen never reaches this case, because canFreshen rejects
            // NONE.
            case NONE -> {
            }
        }
    }

    private static Component getFreshLoreLine() {
        // The translation key supplies the text, shown in aqua italics under any existing lore.
        return Component.translatable("item.delicious_kitchen_appliances.fresh_food")
                .withStyle(ChatFormatting.AQUA, ChatFormatting.ITALIC);
    }

    private static MealType getMealType(ItemStack stack) {
        // Identity checks against the registered meal items. Any other item, including an empty
        // stack's item, falls through to NONE.
        Item item = stack.getItem();
        if (item == ModItems.FRUIT_COCKTAIL.get()
                || item == ModItems.BERRY_FIZZ.get()
                || item == ModItems.MELON_SPLASH.get()
                || item == ModItems.CHORUS_TWIST.get()) {
            return MealType.COCKTAIL;
        }

        if (item == ModItems.HEARTY_STEW.get()
                || item == ModItems.GARDEN_SOUP.get()
                || item == ModItems.MUSHROOM_SOUP.get()
                || item == ModItems.FISH_CHOWDER.get()) {
            return MealType.POT_MEAL;
        }

        if (item == ModItems.SPIEGELEI.get()
                || item == ModItems.BACON_AND_EGGS.get()
                || item == ModItems.STEAK_AND_EGGS.get()
                || item == ModItems.MUSHROOM_OMELETTE.get()) {
            return MealType.PAN_MEAL;
        }

        return MealType.NONE;
    }

    private enum MealType {
        NONE,
        COCKTAIL,
        POT_MEAL,
        PAN_MEAL
    }
}
