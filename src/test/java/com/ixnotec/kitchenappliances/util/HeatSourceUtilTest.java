/*
 * Places a cooking pot one block above the origin with kelp in its first slot. It then swaps the
 * block under the pot through a list of states and checks after one tick whether the pot reports
 * COOKING.
 */
package com.ixnotec.kitchenappliances.util;

import static com.ixnotec.kitchenappliances.KitchenTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.ixnotec.kitchenappliances.block.CookingPotBlock;
import com.ixnotec.kitchenappliances.block.CooktopBlock;
import com.ixnotec.kitchenappliances.block.ModBlocks;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import org.junit.jupiter.api.Test;

class HeatSourceUtilTest {
    @Test
    void potCooksOnlyOverHeat() {
        ServerLevel level = level();
        ServerPlayer player = player(level);
        BlockPos pot = BlockPos.ZERO.above();
        place(player, ModBlocks.COOKING_POT, pot, Direction.UP);
        use(player, pot, Direction.UP);
        player.containerMenu.getSlot(0).set(new ItemStack(Items.KELP));
        BlockState cooktop = ModBlocks.COOKTOP_RED.get().defaultBlockState();
        BlockState campfire = Blocks.CAMPFIRE.defaultBlockState();
        BlockState furnace = Blocks.FURNACE.defaultBlockState();
        // Insertion order is kept, so each lit state is tried right before its unlit twin and the
        // pot must switch back within one tick.
        Map<BlockState, Boolean> heat = new LinkedHashMap<>();
        // The campfire counts as heat in its default state, while the furnace and the cooktop
        // count only with LIT set to true.
        heat.put(campfire, true);
        heat.put(campfire.setValue(BlockStateProperties.LIT, false), false);
        heat.put(furnace.setValue(BlockStateProperties.LIT, true), true);
        heat.put(furnace, false);
        heat.put(cooktop.setValue(CooktopBlock.LIT, true), true);
        heat.put(cooktop, false);
        // Fire, lava and magma need no LIT property; plain stone is the one unheated block.
        heat.put(Blocks.FIRE.defaultBlockState(), true);
        heat.put(Blocks.STONE.defaultBlockState(), false);
        heat.put(Blocks.LAVA.defaultBlockState(), true);
        heat.put(Blocks.MAGMA_BLOCK.defaultBlockState(), true);
        heat.forEach((state, heated) -> {
            level.setBlock(BlockPos.ZERO, state, Block.UPDATE_ALL);
            tick(level, 1);
            // The block state's text is the failure message, naming the case that broke.
            assertEquals(heated, level.getBlockState(pot).getValue(CookingPotBlock.COOKING), state.toString());
        });
    }
}
