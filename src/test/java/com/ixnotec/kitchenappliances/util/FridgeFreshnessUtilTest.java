/*
 * Puts three meals, two of each, and a bread into a fridge by shift-click and checks the freshness
 * pass. At the 20th tick each meal gains 1 nutrition, 0.15 saturation, one meal-specific effect, a
 * Fresh lore line and a fresh flag in custom data. A second pass 20 ticks later must leave those
 * values unchanged, and the bread stays a plain bread.
 */
package com.ixnotec.kitchenappliances.util;

import com.ixnotec.kitchenappliances.KitchenTestSupport;
import com.ixnotec.kitchenappliances.block.ModBlocks;
import com.ixnotec.kitchenappliances.item.ModItems;

import dev.architectury.registry.registries.RegistrySupplier;

import org.junit.jupiter.api.Test;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import static org.junit.jupiter.api.Assertions.*;

class FridgeFreshnessUtilTest {

    @Test
    void freshness() {
        ServerLevel level = KitchenTestSupport.level();
        ServerPlayer player = KitchenTestSupport.player(level);
        level.setBlock(BlockPos.ZERO.below(), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        KitchenTestSupport.place(player, ModBlocks.FRIDGE, BlockPos.ZERO.below(), Direction.UP);
        List<RegistrySupplier<Item>> meals = List.of(ModItems.FRUIT_COCKTAIL, ModItems.HEARTY_STEW, ModItems.SPIEGELEI);
        // Inventory slots 9 to 12 are menu slots 18 to 21, right after the fridge's own 18.
        for (int i = 0; i < 3; i++) {
            player.getInventory().items.set(9 + i, new ItemStack(meals.get(i).get(), 2));
        }
        player.getInventory().items.set(12, new ItemStack(Items.BREAD));
        KitchenTestSupport.use(player, BlockPos.ZERO, Direction.SOUTH);
        for (int i = 0; i < 4; i++) {
            player.containerMenu.quickMoveStack(player, 18 + i);
        }
        player.closeContainer();
        Container fridge = (Container) level.getBlockEntity(BlockPos.ZERO);

        // After 19 ticks no stack has lore yet; the 20th tick applies freshness.
        KitchenTestSupport.tick(level, 19);
        assertFalse(fridge.getItem(0).has(DataComponents.LORE));
        KitchenTestSupport.tick(level, 1);
        // Effects line up with the meals by index: fruit cocktail gets MOVEMENT_SPEED, hearty stew
        // gets ABSORPTION and spiegelei gets DIG_SPEED.
        List<Holder<MobEffect>> effects = List.of(MobEffects.MOVEMENT_SPEED, MobEffects.ABSORPTION, MobEffects.DIG_SPEED);
        // Both rounds expect the same numbers. A meal with base nutrition n reads n + 1 after 20
        // ticks and again after 40 ticks, never n + 2, and the count stays 2.
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < 3; i++) {
                ItemStack stack = fridge.getItem(i);
                FoodProperties base = meals.get(i).get().defaultComponent(DataComponents.FOOD);
                FoodProperties food = stack.get(DataComponents.FOOD);
                assertEquals(2, stack.getCount());
                assertEquals(base.nutrition() + 1, food.nutrition());
                assertEquals(base.saturation() + 0.15f, food.saturation(), 1e-6);
                assertEquals(1, food.effects().size());
                assertSame(effects.get(i), food.effects().get(0).effect().getEffect());
                assertEquals(List.of("Fresh"), stack.get(DataComponents.LORE).lines().stream().map(line -> line.getString()).toList());
                assertTrue(stack.get(DataComponents.CUSTOM_DATA).copyTag().getCompound("dka").getBoolean("fresh"));
            }
            KitchenTestSupport.tick(level, 20);
        }
        // Bread matches a new bread stack in item and components, so it gets no lore, no food
        // change and no flag.
        assertTrue(ItemStack.isSameItemSameComponents(new ItemStack(Items.BREAD), fridge.getItem(3)));
    }
}
