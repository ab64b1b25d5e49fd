/*
 * Checks the shared counter behaviour. Storage opens only from the front face and within reach.
 * The countertop property hides only when another counter-type block sits above. Upper cabinets
 * need a wall behind them and drop their contents when it goes. Drawer contents survive a
 * neighbour being stacked on top and go through save and load as a whole.
 */
package com.ixnotec.kitchenappliances.block;

import static com.ixnotec.kitchenappliances.KitchenTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** Counter cabinets, counter drawers and upper cabinets. */
class CounterBlockSupportTest {
    private static final BlockPos POS = BlockPos.ZERO;
    private static final BlockPos ABOVE = POS.above();
    private final ServerLevel level = level();
    private final ServerPlayer player = player(level);

    private boolean countertop() {
        return level.getBlockState(POS).getValue(CounterBlockSupport.COUNTERTOP);
    }

    /**
     * The click is on the south face, which is the front for blocks placed by this north-facing
     * player. Slot indices start with the block's own storage.
     */
    private Slot openSlot(BlockPos pos, int slot) {
        use(player, pos, Direction.SOUTH);
        return player.containerMenu.getSlot(slot);
    }

    @Test
    void storageOpensOnlyFromFrontWithinReach() {
        place(player, ModBlocks.COUNTER_CABINET, POS, Direction.UP);
        // The east face is a side, so use passes and the player's own inventory menu stays
        // current.
        assertEquals(InteractionResult.PASS, use(player, POS, Direction.EAST));
        assertSame(player.inventoryMenu, player.containerMenu);
        // The player's position is now 4.5 blocks from the block centre (0.5, 0.5, 0.5), and the
        // menu opens.
        player.setPos(0.5, 0.5, 5.0);
        use(player, POS, Direction.SOUTH);
        assertInstanceOf(ChestMenu.class, player.containerMenu);
        // Closing resets containerMenu to inventoryMenu, so the next assertSame only reflects the
        // last use.
        player.closeContainer();
        // At 5.0 blocks away use passes, so the reach limit lies between 4.5 and 5.0 by this
        // measure.
        player.setPos(0.5, 0.5, 5.5);
        assertEquals(InteractionResult.PASS, use(player, POS, Direction.SOUTH));
        assertSame(player.inventoryMenu, player.containerMenu);
    }

    @Test
    void countertopHidesOnlyUnderCounterBlocks() {
        // The upper counter is placed first, so the lower one already sees a counter above when it
        // is placed.
        place(player, ModBlocks.COUNTER_CABINET_YELLOW, ABOVE, Direction.UP);
        place(player, ModBlocks.COUNTER_CABINET, POS, Direction.UP);
        assertFalse(countertop());
        // Breaking the block above sends a neighbour update that turns the countertop back on.
        level.destroyBlock(ABOVE, true);
        assertTrue(countertop());
        // Stone above keeps the countertop visible, because only counter-type blocks hide it.
        level.setBlock(ABOVE, Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        assertTrue(countertop());
        level.destroyBlock(ABOVE, true);
        place(player, ModBlocks.COUNTER_DRAWERS, ABOVE, Direction.UP);
        assertFalse(countertop());
        level.destroyBlock(ABOVE, true);
        BlockPos wall = ABOVE.relative(Direction.NORTH);
        level.setBlock(wall, Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        // The wall stands north of ABOVE. Clicking its south face places the upper cabinet at
        // ABOVE, and that cabinet also hides the countertop below.
        place(player, ModBlocks.UPPER_CABINET, wall, Direction.SOUTH);
        assertFalse(countertop());
    }

    @Test
    void upperCabinetNeedsWallAndFallsWithContents() {
        BlockPos wall = ABOVE.relative(Direction.NORTH);
        // With nothing to the north, placement fails and leaves ABOVE empty.
        assertEquals(InteractionResult.FAIL, place(player, ModBlocks.UPPER_CABINET_DEEP_NAVY, ABOVE, Direction.SOUTH));
        assertTrue(level.getBlockState(ABOVE).isAir());
        level.setBlock(wall, Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        place(player, ModBlocks.UPPER_CABINET, wall, Direction.SOUTH);
        openSlot(ABOVE, 0).set(new ItemStack(Items.BREAD, 5));
        player.closeContainer();
        // Removing the wall takes the cabinet with it. The first dropped stack is expected to be
        // the five bread stored in slot 0.
        level.destroyBlock(wall, true);
        assertTrue(level.getBlockState(ABOVE).isAir());
        assertEquals(5, dropped(level).get(0).getCount());
    }

    @Test
    void drawersKeepContentsThroughStackingAndSaveThenDropThem() {
        place(player, ModBlocks.COUNTER_DRAWERS, POS, Direction.UP);
        openSlot(POS, 3).set(new ItemStack(Items.BREAD, 5));
        player.closeContainer();
        // POS is already occupied, so this placement lands at ABOVE. Switching the lower drawers'
        // countertop must not drop their contents.
        place(player, ModBlocks.COUNTER_DRAWERS, ABOVE, Direction.UP);
        assertTrue(dropped(level).isEmpty());
        CompoundTag tag = level.getBlockEntity(POS).saveWithoutMetadata(level.registryAccess());
        openSlot(ABOVE, 0).set(new ItemStack(Items.APPLE));
        player.closeContainer();
        // The apple put in slot 0 is gone after loading, so loading replaces the whole inventory
        // rather than merging into it.
        level.getBlockEntity(ABOVE).loadWithComponents(tag, level.registryAccess());
        assertEquals(5, openSlot(ABOVE, 3).getItem().getCount());
        assertTrue(player.containerMenu.getSlot(0).getItem().isEmpty());
        player.closeContainer();
        level.destroyBlock(ABOVE, true);
        assertTrue(dropped(level).get(0).is(Items.BREAD));
    }
}
