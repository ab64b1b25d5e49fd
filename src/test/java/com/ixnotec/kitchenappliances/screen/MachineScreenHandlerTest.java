/*
 * Opens a mod block's menu by placing the block on stone and using it. A stick sits in the
 * player's inventory as an item that no slot accepts. The tests check which slots take which items
 * and where shift-clicks move stacks. The player's slots follow the block's slots in the menu, so
 * inventory slot 9 shows up right after them.
 */
package com.ixnotec.kitchenappliances.screen;

import com.ixnotec.kitchenappliances.KitchenTestSupport;
import com.ixnotec.kitchenappliances.block.ModBlocks;

import dev.architectury.registry.registries.RegistrySupplier;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

import static org.junit.jupiter.api.Assertions.*;

class MachineScreenHandlerTest {
    private final ServerLevel level = KitchenTestSupport.level();
    private final ServerPlayer player = KitchenTestSupport.player(level);

    private AbstractContainerMenu open(RegistrySupplier<Block> block) {
        // Stone one below the origin gives the block something to stand on; the placed block is
        // then used at the origin.
        level.setBlock(BlockPos.ZERO.below(), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        KitchenTestSupport.place(player, block, BlockPos.ZERO.below(), Direction.UP);
        player.getInventory().items.set(9, new ItemStack(Items.STICK));
        KitchenTestSupport.use(player, BlockPos.ZERO, Direction.SOUTH);
        return player.containerMenu;
    }

    @Test
    void cookingPotMenuSlotRules() {
        player.getInventory().items.set(10, new ItemStack(Items.POTATO, 5));
        AbstractContainerMenu menu = open(ModBlocks.COOKING_POT);
        assertInstanceOf(MachineScreenHandler.class, menu);
        assertSame(ModScreenHandlers.MACHINE_3_SLOT.get(), menu.getType());
        assertFalse(menu.getSlot(2).mayPlace(new ItemStack(Items.CARROT)));
        assertFalse(menu.getSlot(0).mayPlace(new ItemStack(Items.STICK)));
        assertTrue(menu.getSlot(1).mayPlace(new ItemStack(Items.CARROT)));

        // Menu slot 3 is inventory slot 9. The stick is refused, the empty result means nothing
        // moved, and the stick stays in place.
        assertTrue(menu.quickMoveStack(player, 3).isEmpty());
        assertTrue(player.getInventory().items.get(9).is(Items.STICK));
        // Menu slot 4 is inventory slot 10. All 5 potatoes go to input slot 0 and none go to
        // output slot 2.
        assertTrue(menu.quickMoveStack(player, 4).is(Items.POTATO));
        assertEquals(5, menu.getSlot(0).getItem().getCount());
        assertTrue(menu.getSlot(2).getItem().isEmpty());
        assertEquals(0, player.getInventory().countItem(Items.POTATO));
        // Shift-clicking input slot 0 returns all 5 potatoes to the player.
        menu.quickMoveStack(player, 0);
        assertTrue(menu.getSlot(0).getItem().isEmpty());
        assertEquals(5, player.getInventory().countItem(Items.POTATO));
    }

    @Test
    void fridgeMenuSlotRules() {
        AbstractContainerMenu menu = open(ModBlocks.FRIDGE);
        // The fridge has 18 slots, 0 to 17, so the player's slots start at 18.
        assertFalse(menu.getSlot(5).mayPlace(new ItemStack(Items.STICK)));
        assertTrue(menu.getSlot(17).mayPlace(new ItemStack(Items.BREAD)));
        assertTrue(menu.quickMoveStack(player, 18).isEmpty());
        assertTrue(player.getInventory().items.get(9).is(Items.STICK));
    }
}
