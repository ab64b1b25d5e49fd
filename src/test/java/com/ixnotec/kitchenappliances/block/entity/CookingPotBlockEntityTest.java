/*
 * Checks the cooking pot sitting on a lit cooktop. Menu slots 0 and 1 are inputs and slot 2 is the
 * output. A dish needs 240 ticks of heat, named pairs win over single-item cooking, and a pair
 * whose result differs from the current output falls back to cooking one ingredient. The output
 * stops growing at 16, and progress restarts when heat or a valid recipe is lost.
 */
package com.ixnotec.kitchenappliances.block.entity;

import static com.ixnotec.kitchenappliances.KitchenTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.ixnotec.kitchenappliances.block.CookingPotBlock;
import com.ixnotec.kitchenappliances.block.CooktopBlock;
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
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class CookingPotBlockEntityTest {
    /**
     * The pot sits directly above the cooktop at the origin.
     */
    private static final BlockPos POT = BlockPos.ZERO.above();
    private final ServerLevel level = level();
    private final ServerPlayer player = player(level);
    private final BlockState burner = ModBlocks.COOKTOP.get().defaultBlockState();
    private AbstractContainerMenu menu;

    @BeforeEach
    void potOnLitCooktop() {
        level.setBlock(BlockPos.ZERO, burner.setValue(CooktopBlock.LIT, true), Block.UPDATE_ALL);
        // The cooktop is not replaceable, so clicking its top places the pot at POT.
        place(player, ModBlocks.COOKING_POT, BlockPos.ZERO, Direction.UP);
        use(player, POT, Direction.UP);
        menu = player.containerMenu;
    }

    private void fill(Item a, int countA, Item b, int countB) {
        menu.getSlot(0).set(new ItemStack(a, countA));
        menu.getSlot(1).set(new ItemStack(b, countB));
    }

    private Item cook(Item a, Item b) {
        fill(a, 1, b, 1);
        tick(level, 240);
        // Taking up to 64 empties the output, so each cook reads only its own result.
        return menu.getSlot(2).remove(64).getItem();
    }

    private boolean is(BooleanProperty property) {
        return level.getBlockState(POT).getValue(property);
    }

    private int out() {
        return menu.getSlot(2).getItem().getCount();
    }

    @Test
    void potCooksGardenSoupIn240Ticks() {
        assertFalse(is(CookingPotBlock.FILLED));
        fill(Items.CARROT, 1, Items.POTATO, 1);
        tick(level, 1);
        // After one tick the pot shows COOKING, and FILLED because of the inputs.
        assertTrue(is(CookingPotBlock.COOKING) && is(CookingPotBlock.FILLED));
        // That makes 239 ticks in total with no output. The 240th tick produces the soup.
        tick(level, 238);
        assertEquals(0, out());
        tick(level, 1);
        assertTrue(menu.getSlot(2).getItem().is(ModItems.GARDEN_SOUP.get()));
        assertTrue(menu.getSlot(0).getItem().isEmpty() && menu.getSlot(1).getItem().isEmpty());
        assertFalse(is(CookingPotBlock.COOKING));
        // FILLED stays true while the soup sits in the output.
        assertTrue(is(CookingPotBlock.FILLED));
    }

    @Test
    void combosThenStewThenSingleAndMismatchedOutputSkips() {
        assertEquals(ModItems.FISH_CHOWDER.get(), cook(Items.COD, Items.POTATO));
        assertEquals(ModItems.MUSHROOM_SOUP.get(), cook(Items.RED_MUSHROOM, Items.BROWN_MUSHROOM));
        assertEquals(ModItems.HEARTY_STEW.get(), cook(Items.CARROT, Items.BEEF));
        // A single ingredient with an empty partner cooks like smelting. It works from either
        // slot, as kelp in slot 0 and beef in slot 1 show.
        assertEquals(Items.DRIED_KELP, cook(Items.KELP, Items.AIR));
        assertEquals(Items.COOKED_BEEF, cook(Items.AIR, Items.BEEF));
        // Cod alone first yields one cooked cod. With that in the output, cod plus potato would
        // make fish chowder, but that does not match. So the cod cooks alone again, giving 2
        // cooked cod, and the potato is left.
        fill(Items.AIR, 0, Items.COD, 1);
        tick(level, 240);
        fill(Items.COD, 1, Items.POTATO, 1);
        tick(level, 240);
        assertTrue(menu.getSlot(2).getItem().is(Items.COOKED_COD));
        assertEquals(2, out());
        assertTrue(menu.getSlot(1).getItem().is(Items.POTATO));
    }

    @Test
    void fullOutputStopsCooking() {
        // Of the 17 pairs only 16 are cooked. The 17th carrot and potato stay, and cooking stops
        // once the output holds 16 soups.
        fill(Items.CARROT, 17, Items.POTATO, 17);
        tick(level, 240 * 17);
        assertEquals(16, out());
        assertEquals(1, menu.getSlot(0).getItem().getCount());
        assertFalse(is(CookingPotBlock.COOKING));
    }

    @Test
    void progressResetsWhenHeatOrRecipeGoes() {
        fill(Items.KELP, 2, Items.AIR, 0);
        tick(level, 200);
        // Setting the default state turns the burner off. One tick later cooking stops and the 200
        // ticks of progress are lost.
        level.setBlock(BlockPos.ZERO, burner, Block.UPDATE_ALL);
        tick(level, 1);
        assertFalse(is(CookingPotBlock.COOKING));
        level.setBlock(BlockPos.ZERO, burner.setValue(CooktopBlock.LIT, true), Block.UPDATE_ALL);
        // After relighting, a full 240 ticks are needed again, so there is no output at 239 ticks.
        tick(level, 239);
        assertEquals(0, out());
        tick(level, 1);
        assertEquals(1, out());
        tick(level, 200);
        // Emptying the input 200 ticks into the second kelp drops that progress too. The refill
        // needs another full 240 ticks.
        menu.getSlot(0).set(ItemStack.EMPTY);
        tick(level, 1);
        fill(Items.KELP, 1, Items.AIR, 0);
        tick(level, 239);
        assertEquals(1, out());
        tick(level, 1);
        assertEquals(2, out());
    }
}
