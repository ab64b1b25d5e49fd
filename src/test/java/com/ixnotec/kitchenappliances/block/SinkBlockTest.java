/*
 * Checks the sink. An empty-hand click toggles RUNNING. A bucket click fills buckets, one at a
 * time from a stack. The result goes to the inventory, or is dropped when the inventory is full,
 * and creative mode behaves differently. Random display ticks on a client-side level add particles
 * only while water runs.
 */
package com.ixnotec.kitchenappliances.block;

import static com.ixnotec.kitchenappliances.KitchenTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SinkBlockTest {
    private final ServerLevel level = level();
    private final ServerPlayer player = player(level);

    @BeforeEach
    void placeSink() {
        // Every test starts with a sink at the origin. The main hand keeps a leftover sink item
        // until useWith replaces it.
        place(player, ModBlocks.SINK, BlockPos.ZERO, Direction.UP);
    }

    private boolean running() {
        return level.getBlockState(BlockPos.ZERO).getValue(SinkBlock.RUNNING);
    }

    private ItemStack useWith(ItemStack held) {
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        use(player, BlockPos.ZERO, Direction.UP);
        // The hand is read again after the click because filling can leave a different stack
        // there.
        return player.getMainHandItem();
    }

    @Test
    void useTogglesWaterAndFillsBucket() {
        useWith(ItemStack.EMPTY);
        assertTrue(running());
        // While running, a bucket is filled instead of toggling the water.
        assertTrue(useWith(new ItemStack(Items.BUCKET)).is(Items.WATER_BUCKET));
        assertTrue(running());
        useWith(ItemStack.EMPTY);
        assertFalse(running());
    }

    @Test
    void bucketRules() {
        // The first click with three buckets only turns the water on and uses no bucket. The
        // returned stack is still the one in hand, so held tracks later changes.
        ItemStack held = useWith(new ItemStack(Items.BUCKET, 3));
        assertTrue(running());
        assertEquals(3, held.getCount());
        use(player, BlockPos.ZERO, Direction.UP);
        // Filling takes one bucket from the stack of three and puts the water bucket into the
        // inventory.
        assertEquals(2, held.getCount());
        assertEquals(1, player.getInventory().countItem(Items.WATER_BUCKET));
        // Slots 1 to 35 are filled so that only slot 0, which holds the buckets, remains. The next
        // water bucket has nowhere to go.
        for (int i = 1; i < 36; i++) {
            player.getInventory().items.set(i, new ItemStack(Items.STONE));
        }
        use(player, BlockPos.ZERO, Direction.UP);
        assertTrue(player.getMainHandItem().is(Items.BUCKET));
        // With the inventory full, the filled bucket drops as an item entity while one bucket
        // stays in hand.
        assertTrue(dropped(level).get(0).is(Items.WATER_BUCKET));
        use(player, BlockPos.ZERO, Direction.UP);
        // When the last single bucket is filled, it turns into the water bucket in hand directly.
        assertTrue(player.getMainHandItem().is(Items.WATER_BUCKET));
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(Items.BUCKET));
        use(player, BlockPos.ZERO, Direction.UP);
        // The off-hand bucket is filled even though the main hand holds a water bucket.
        assertTrue(player.getOffhandItem().is(Items.WATER_BUCKET));
        player.getAbilities().instabuild = true;
        assertTrue(useWith(new ItemStack(Items.BUCKET, 2)).is(Items.WATER_BUCKET));
        assertTrue(running());
        // In instabuild mode the click still shows a water bucket in hand and keeps the water
        // running, and no second item entity is dropped.
        assertEquals(1, dropped(level).size());
    }

    @Test
    void runningWaterShowsParticlesOnClient() {
        int[] particles = {0};
        // This client-side level counts addParticle calls in the array instead of drawing
        // anything.
        Level client = new Level(true) {
            @Override
            public void addParticle(ParticleOptions type, double x, double y, double z, double dx, double dy, double dz) {
                particles[0]++;
            }
        };
        animate(client);
        assertEquals(0, particles[0]);
        useWith(ItemStack.EMPTY);
        animate(client);
        assertTrue(particles[0] > 0);
    }

    private void animate(Level client) {
        BlockState state = level.getBlockState(BlockPos.ZERO);
        // A seed of 7 and 40 display ticks make the particle count repeatable between runs.
        RandomSource random = RandomSource.create(7);
        for (int i = 0; i < 40; i++) {
            state.getBlock().animateTick(state, client, BlockPos.ZERO, random);
        }
    }
}
