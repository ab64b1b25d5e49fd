/*
 * Checks the mixer, which needs no heat source. Slot 0 accepts only suitable items, slots 0 and 1
 * are inputs and slot 2 is the output. A blend takes 240 ticks, named drink pairs win over fruit
 * cocktail, and a blend whose result differs from the current output does not run.
 */
package com.ixnotec.kitchenappliances.block.entity;

import static com.ixnotec.kitchenappliances.KitchenTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.ixnotec.kitchenappliances.block.MixerBlock;
import com.ixnotec.kitchenappliances.block.ModBlocks;
import com.ixnotec.kitchenappliances.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MixerBlockEntityTest {
    private final ServerLevel level = level();
    private final ServerPlayer player = player(level);
    private AbstractContainerMenu menu;

    @BeforeEach
    void mixerWithoutHeat() {
        // Nothing is placed below the mixer, so blending runs without a cooktop.
        place(player, ModBlocks.MIXER, BlockPos.ZERO, Direction.UP);
        use(player, BlockPos.ZERO, Direction.UP);
        menu = player.containerMenu;
    }

    private void fill(ItemStack a, Item b) {
        menu.getSlot(0).set(a);
        // Passing AIR makes slot 1 empty.
        menu.getSlot(1).set(new ItemStack(b));
    }

    private boolean blending() {
        return level.getBlockState(BlockPos.ZERO).getValue(MixerBlock.BLENDING);
    }

    private Item blend(Item a, Item b) {
        fill(new ItemStack(a), b);
        tick(level, 240);
        return menu.getSlot(2).remove(64).getItem();
    }

    @Test
    void mixerBlendsTwoApplesIn240Ticks() {
        // Slot 0 refuses a stick.
        assertFalse(menu.getSlot(0).mayPlace(new ItemStack(Items.STICK)));
        // Two apples alone blend into one fruit cocktail after 240 ticks, using both apples.
        fill(new ItemStack(Items.APPLE, 2), Items.AIR);
        tick(level, 1);
        assertTrue(blending());
        tick(level, 238);
        assertTrue(menu.getSlot(2).getItem().isEmpty());
        tick(level, 1);
        assertTrue(menu.getSlot(2).getItem().is(ModItems.FRUIT_COCKTAIL.get()));
        assertTrue(menu.getSlot(0).getItem().isEmpty());
        assertFalse(blending());
    }

    @Test
    void drinkCombosBeforeCocktail() {
        assertEquals(ModItems.BERRY_FIZZ.get(), blend(Items.GLOW_BERRIES, Items.SWEET_BERRIES));
        assertEquals(ModItems.MELON_SPLASH.get(), blend(Items.APPLE, Items.MELON_SLICE));
        // Chorus fruit and glow berries make a chorus twist. Two apples would make a fruit
        // cocktail, which does not match the twist in the output, so nothing blends and the count
        // stays 1.
        fill(new ItemStack(Items.CHORUS_FRUIT), Items.GLOW_BERRIES);
        tick(level, 240);
        fill(new ItemStack(Items.APPLE, 2), Items.AIR);
        tick(level, 240);
        assertFalse(blending());
        ItemStack twist = menu.getSlot(2).remove(64);
        assertTrue(twist.is(ModItems.CHORUS_TWIST.get()) && twist.getCount() == 1);
        // Carrot and apple are not a named pair, so the result is a fruit cocktail.
        assertEquals(ModItems.FRUIT_COCKTAIL.get(), blend(Items.CARROT, Items.APPLE));
        fill(new ItemStack(Items.APPLE, 2), Items.AIR);
        tick(level, 240);
        // With a cocktail in the output, the berry pair's fizz would not match. So the two sweet
        // berries alone make a second cocktail and the glow berries stay in slot 1.
        fill(new ItemStack(Items.SWEET_BERRIES, 2), Items.GLOW_BERRIES);
        tick(level, 240);
        assertEquals(2, menu.getSlot(2).getItem().getCount());
        assertTrue(menu.getSlot(1).getItem().is(Items.GLOW_BERRIES));
        // A single apple does not start a blend, so the output stays at 2.
        fill(new ItemStack(Items.APPLE), Items.AIR);
        tick(level, 240);
        assertEquals(2, menu.getSlot(2).getItem().getCount());
    }
}
