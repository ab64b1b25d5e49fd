/*
 * Checks the two-block fridge. Placement fills a LOWER and an UPPER half and needs room for both.
 * Using either half opens one shared 18-slot menu and sets OPEN on both halves until the last
 * viewer closes it. Breaking one half removes both and drops the contents once. Sneaking, or the
 * test-mode game rule, toggles the door without opening a menu.
 */
package com.ixnotec.kitchenappliances.block;

import com.ixnotec.kitchenappliances.KitchenTestSupport;
import com.ixnotec.kitchenappliances.platform.ModGameRules;

import org.junit.jupiter.api.Test;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.DoubleBlockHalf;

import static org.junit.jupiter.api.Assertions.*;

class FridgeBlockTest {
    private static final BlockPos POS = BlockPos.ZERO;

    private final ServerLevel level = KitchenTestSupport.level();
    private final ServerPlayer player = KitchenTestSupport.player(level);

    private void placeFridge() {
        // Stone is not replaceable, so clicking its top puts the lower half at POS and the upper
        // half at POS.above().
        level.setBlock(POS.below(), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        assertTrue(KitchenTestSupport.place(player, ModBlocks.FRIDGE, POS.below(), Direction.UP).consumesAction());
    }

    private boolean open(BlockPos pos) {
        return level.getBlockState(pos).getValue(FridgeBlock.OPEN);
    }

    @Test
    void fridge() {
        placeFridge();
        assertEquals(DoubleBlockHalf.LOWER, level.getBlockState(POS).getValue(FridgeBlock.HALF));
        assertEquals(DoubleBlockHalf.UPPER, level.getBlockState(POS.above()).getValue(FridgeBlock.HALF));
        // The fridge faces south, opposite the north-facing player.
        assertEquals(Direction.SOUTH, level.getBlockState(POS.above()).getValue(FridgeBlock.FACING));

        KitchenTestSupport.use(player, POS.above(), Direction.SOUTH);
        AbstractContainerMenu menu = player.containerMenu;
        assertSame(MenuType.GENERIC_9x2, menu.getType());
        // There are two rows of 9 fridge slots, then 27 main inventory slots and 9 hotbar slots.
        assertEquals(18 + 36, menu.slots.size());
        assertTrue(open(POS) && open(POS.above()));
        menu.getSlot(0).set(new ItemStack(Items.BREAD, 5));
        player.closeContainer();
        assertFalse(open(POS) || open(POS.above()));

        // Breaking only the upper half must clear both halves. Exactly one stack, the five bread,
        // drops, so the contents come out once.
        level.destroyBlock(POS.above(), true);
        assertTrue(level.getBlockState(POS).isAir() && level.getBlockState(POS.above()).isAir());
        List<ItemStack> dropped = KitchenTestSupport.dropped(level);
        assertEquals(1, dropped.size());
        assertTrue(dropped.get(0).is(Items.BREAD) && dropped.get(0).getCount() == 5);
    }

    @Test
    void placementRefusedWithoutRoomAbove() {
        // Stone where the upper half would go makes placement fail, and nothing appears at POS
        // either.
        level.setBlock(POS.above(), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        level.setBlock(POS.below(), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        assertEquals(InteractionResult.FAIL, KitchenTestSupport.place(player, ModBlocks.FRIDGE, POS.below(), Direction.UP));
        assertTrue(level.getBlockState(POS).isAir());

        // The lower half would sit at getMaxBuildHeight() - 1 and the upper half at
        // getMaxBuildHeight(), which is past the buildable range. With a limit of 320, for
        // example, the stone is at 318, the lower half at 319 and the upper half at 320.
        BlockPos top = new BlockPos(0, level.getMaxBuildHeight() - 2, 0);
        level.setBlock(top, Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        assertEquals(InteractionResult.FAIL, KitchenTestSupport.place(player, ModBlocks.FRIDGE, top, Direction.UP));
        assertTrue(level.getBlockState(top.above()).isAir());
    }

    @Test
    void doorStaysOpenUntilLastViewerLeaves() {
        placeFridge();
        // The second player stands at the same spot, well within reach.
        ServerPlayer other = KitchenTestSupport.player(level);
        KitchenTestSupport.use(player, POS, Direction.SOUTH);
        KitchenTestSupport.use(other, POS, Direction.SOUTH);
        // One viewer leaving is not enough. The door stays open while the other still has the
        // menu.
        player.closeContainer();
        assertTrue(open(POS));
        other.closeContainer();
        assertFalse(open(POS));
    }

    @Test
    void sneakingUseTogglesDoor() {
        placeFridge();
        // While sneaking, use only flips OPEN on both halves. Either half works, and no menu
        // opens.
        player.setShiftKeyDown(true);
        KitchenTestSupport.use(player, POS.above(), Direction.SOUTH);
        assertTrue(open(POS) && open(POS.above()));
        assertSame(player.inventoryMenu, player.containerMenu);
        KitchenTestSupport.use(player, POS, Direction.SOUTH);
        assertFalse(open(POS) || open(POS.above()));
    }

    @Test
    void testModeRuleTogglesDoorOnEveryUse() {
        placeFridge();
        // The rule is set to true with no server argument. From then on every use toggles the door
        // and no menu opens, even without sneaking.
        level.getGameRules().getRule(ModGameRules.fridgeDoorTestMode()).set(true, null);
        KitchenTestSupport.use(player, POS, Direction.SOUTH);
        assertTrue(open(POS) && open(POS.above()));
        assertSame(player.inventoryMenu, player.containerMenu);
        KitchenTestSupport.use(player, POS.above(), Direction.SOUTH);
        assertFalse(open(POS));
        assertSame(player.inventoryMenu, player.containerMenu);
    }
}
