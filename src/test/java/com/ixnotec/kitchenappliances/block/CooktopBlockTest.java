/*
 * Checks the cooktop's LIT toggle and the light it gives off. Also checks how the range treats a
 * held block item depending on which face is clicked.
 */
package com.ixnotec.kitchenappliances.block;

import static com.ixnotec.kitchenappliances.KitchenTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.Test;

class CooktopBlockTest {
    private final ServerLevel level = level();
    private final ServerPlayer player = player(level);

    private boolean lit() {
        // Both COOKTOP and RANGE carry CooktopBlock.LIT, so this reads either block at the origin.
        return level.getBlockState(BlockPos.ZERO).getValue(CooktopBlock.LIT);
    }

    @Test
    void useTogglesBurnerAndLight() {
        place(player, ModBlocks.COOKTOP, BlockPos.ZERO, Direction.UP);
        use(player, BlockPos.ZERO, Direction.UP);
        assertTrue(lit());
        // A lit burner emits light 12, and an unlit one emits 0.
        assertEquals(12, level.getBlockState(BlockPos.ZERO).getLightEmission());
        use(player, BlockPos.ZERO, Direction.UP);
        assertFalse(lit());
        assertEquals(0, level.getBlockState(BlockPos.ZERO).getLightEmission());
    }

    @Test
    void blockItemAimedAtTopIsPlacedOnTheRange() {
        // The range is at the origin and the player's hand still holds the range item from
        // placement. The cooking pot replaces it below.
        place(player, ModBlocks.RANGE, BlockPos.ZERO, Direction.UP);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModBlocks.COOKING_POT.get()));
        // A block item used on a side face does not place anything. It only toggles the burner, so
        // the space above stays air.
        use(player, BlockPos.ZERO, Direction.SOUTH);
        assertTrue(lit());
        assertTrue(level.getBlockState(BlockPos.ZERO.above()).isAir());
        // On the top face the pot is placed above, and the burner keeps its state.
        use(player, BlockPos.ZERO, Direction.UP);
        assertTrue(lit());
        assertTrue(level.getBlockState(BlockPos.ZERO.above()).is(ModBlocks.COOKING_POT.get()));
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.STICK));
        // A non-block item on the top face toggles the burner again, this time off.
        use(player, BlockPos.ZERO, Direction.UP);
        assertFalse(lit());
    }
}
