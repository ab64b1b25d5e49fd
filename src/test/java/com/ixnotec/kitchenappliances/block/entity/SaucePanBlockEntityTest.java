/*
 * Runs a sauce pan that sits on a lit campfire through its menu, where slots 0 and 1 take the
 * ingredients and slot 2 receives the result. One test pins a cook to exactly 200 ticks and checks
 * the COOKING state during it. The other checks which egg pairings win.
 */
package com.ixnotec.kitchenappliances.block.entity;

import static com.ixnotec.kitchenappliances.KitchenTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.ixnotec.kitchenappliances.block.ModBlocks;
import com.ixnotec.kitchenappliances.block.SaucePanBlock;
import com.ixnotec.kitchenappliances.item.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SaucePanBlockEntityTest {
    /**
     * JUnit builds a fresh instance per test, so each test gets its own level and player.
     */
    private final ServerLevel level = level();
    private final ServerPlayer player = player(level);
    private AbstractContainerMenu menu;

    @BeforeEach
    void panOnCampfire() {
        level.setBlock(BlockPos.ZERO, Blocks.CAMPFIRE.defaultBlockState(), Block.UPDATE_ALL);
        place(player, ModBlocks.SAUCE_PAN, BlockPos.ZERO, Direction.UP);
        use(player, BlockPos.ZERO.above(), Direction.UP);
        menu = player.containerMenu;
    }

    /**
     * Overwrites both inputs with single items, runs the ticks and then empties slot 2. It returns
     * AIR when nothing finished, and each call starts with an empty output.
     */
    private Item cook(Item a, Item b, int ticks) {
        menu.getSlot(0).set(new ItemStack(a));
        menu.getSlot(1).set(new ItemStack(b));
        tick(level, ticks);
        return menu.getSlot(2).remove(64).getItem();
    }

    @Test
    void panCooksBeefIn200Ticks() {
        // At 199 ticks the output is still empty, yet the pan already reports COOKING; the 200th
        // tick delivers the beef.
        assertEquals(Items.AIR, cook(Items.BEEF, Items.AIR, 199));
        assertTrue(level.getBlockState(BlockPos.ZERO.above()).getValue(SaucePanBlock.COOKING));
        tick(level, 1);
        assertEquals(Items.COOKED_BEEF, menu.getSlot(2).getItem().getItem());
    }

    @Test
    void eggCombosThenSpiegeleiBeforeRawMeat() {
        assertEquals(ModItems.BACON_AND_EGGS.get(), cook(Items.EGG, Items.PORKCHOP, 200));
        assertEquals(ModItems.STEAK_AND_EGGS.get(), cook(Items.BEEF, Items.EGG, 200));
        assertEquals(ModItems.MUSHROOM_OMELETTE.get(), cook(Items.EGG, Items.BROWN_MUSHROOM, 200));
        // Chicken with egg yields spiegelei, not cooked chicken, and the chicken is still in slot
        // 0 afterwards.
        assertEquals(ModItems.SPIEGELEI.get(), cook(Items.CHICKEN, Items.EGG, 200));
        assertTrue(menu.getSlot(0).getItem().is(Items.CHICKEN));
    }
}
