/*
 * Checks that the oven, microwave and dishwasher take their FACING from the placing player. Also
 * checks that each bottle and glass decor block has a non-empty shape that is shared by outline
 * and collision and never covers a full block face.
 */
package com.ixnotec.kitchenappliances.block;

import static com.ixnotec.kitchenappliances.KitchenTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import dev.architectury.registry.registries.RegistrySupplier;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.VoxelShape;
import org.junit.jupiter.api.Test;

/** Oven, microwave, dishwasher and the table decor. */
class ApplianceBlockTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own level and
     * player.
     */
    private final ServerLevel level = level();
    private final ServerPlayer player = player(level);

    @Test
    void appliancesFaceThePlayer() {
        // Yaw 90 looks west, so the expected EAST facing is the opposite of where the player
        // looks, toward the player.
        player.setYRot(90f);
        List<RegistrySupplier<Block>> blocks = List.of(ModBlocks.OVEN, ModBlocks.MICROWAVE_STAINLESS, ModBlocks.DISHWASHER_NAVY);
        for (int i = 0; i < blocks.size(); i++) {
            // The positions run (0,0,0), (0,0,1), (0,0,2). Each is empty, so each block is placed
            // exactly there.
            BlockPos pos = new BlockPos(0, 0, i);
            place(player, blocks.get(i), pos, Direction.UP);
            assertEquals(Direction.EAST, level.getBlockState(pos).getValue(ApplianceBlock.FACING));
        }
    }

    @Test
    void tableDecorCarriesItsSmallShape() {
        List<RegistrySupplier<Block>> decor = List.of(ModBlocks.WINE_BOTTLE, ModBlocks.SODA_POP_BOTTLE,
                ModBlocks.SPIRITS_BOTTLE, ModBlocks.CHAMPAGNE_BOTTLE, ModBlocks.WATER_BOTTLE, ModBlocks.BEER_BOTTLE,
                ModBlocks.COKE_BOTTLE, ModBlocks.NORMAL_GLASS, ModBlocks.SHOT_GLASS, ModBlocks.WINE_GLASS);
        for (int i = 0; i < decor.size(); i++) {
            BlockPos pos = new BlockPos(i, 0, 0);
            place(player, decor.get(i), pos, Direction.UP);
            BlockState state = level.getBlockState(pos);
            VoxelShape shape = state.getShape(level, pos);
            // The collision shape must be the very same object as the outline shape, not just an
            // equal one.
            assertSame(shape, state.getCollisionShape(level, pos));
            assertFalse(shape.isEmpty());
            // If no face is full on any of the six sides, the shape leaves a gap on every side of
            // the block.
            for (Direction side : Direction.values()) {
                assertFalse(shape.isFaceFull(side), state + " " + side);
            }
        }
    }
}
