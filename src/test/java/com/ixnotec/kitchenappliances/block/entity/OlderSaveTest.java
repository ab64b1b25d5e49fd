/*
 * Checks older, wider item lists in the fridge, cooking pot, sauce pan and mixer. The lists are
 * written the same way ContainerHelper saves them. Stacks that fit the current slots are moved
 * into them, and the rest drop the first time the block is opened. Until then every loaded stack
 * survives saving, reloading and breaking the block.
 */
package com.ixnotec.kitchenappliances.block.entity;

import com.ixnotec.kitchenappliances.KitchenTestSupport;
import com.ixnotec.kitchenappliances.block.ModBlocks;
import com.ixnotec.kitchenappliances.item.ModItems;

import dev.architectury.registry.registries.RegistrySupplier;

import org.junit.jupiter.api.Test;

import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;

import static org.junit.jupiter.api.Assertions.*;

/** Saved data from the older, larger slot layouts. */
class OlderSaveTest {
    private final ServerLevel level = KitchenTestSupport.level();
    private final ServerPlayer player = KitchenTestSupport.player(level);

    /**
     * The stone below makes the click on its top place the block at pos. The legacy stacks are
     * saved under ContainerHelper's usual tag with their slot indices, and the tag is then loaded
     * into the new block entity. With no stacks given, an empty list is written.
     */
    private BlockEntity placeAndLoad(RegistrySupplier<Block> block, BlockPos pos, ItemStack... legacy) {
        level.setBlock(pos.below(), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
        KitchenTestSupport.place(player, block, pos.below(), Direction.UP);
        NonNullList<ItemStack> items = NonNullList.withSize(legacy.length, ItemStack.EMPTY);
        for (int i = 0; i < legacy.length; i++) {
            items.set(i, legacy[i]);
        }
        CompoundTag tag = new CompoundTag();
        ContainerHelper.saveAllItems(tag, items, level.registryAccess());
        BlockEntity be = level.getBlockEntity(pos);
        be.loadWithComponents(tag, level.registryAccess());
        return be;
    }

    private static String names(List<ItemStack> stacks) {
        // Empty stacks are left out and the rest are sorted as strings, so the result does not
        // depend on drop order. For example "16 minecraft:bread" comes before "2 minecraft:stick"
        // because the character 1 sorts before 2.
        return stacks.stream().filter(stack -> !stack.isEmpty()).map(ItemStack::toString).sorted().toList().toString();
    }

    private String openAndTakeDrops(BlockPos pos) {
        KitchenTestSupport.use(player, pos, Direction.SOUTH);
        String dropped = names(KitchenTestSupport.dropped(level));
        // All entities are discarded so that the next call sees only new drops.
        level.getAllEntities().forEach(entity -> entity.discard());
        return dropped;
    }

    private List<ItemStack> menuSlots(int count) {
        // The first count slots of the open menu are the block's own storage.
        return player.containerMenu.slots.subList(0, count).stream().map(slot -> slot.getItem()).toList();
    }

    @Test
    void olderFridgeSave() {
        ItemStack[] legacy = new ItemStack[27];
        for (int i = 0; i < 27; i++) {
            // There are 27 slots: slot 0 holds 2 sticks, slots 1 to 17 hold 64 bread each, and
            // slots 18 and 26 hold 40 bread each.
            legacy[i] = i > 0 && i < 18 ? new ItemStack(Items.BREAD, 64) : ItemStack.EMPTY;
        }
        legacy[0] = new ItemStack(Items.STICK, 2);
        legacy[18] = new ItemStack(Items.BREAD, 40);
        legacy[26] = new ItemStack(Items.BREAD, 40);
        BlockEntity fridge = placeAndLoad(ModBlocks.FRIDGE, BlockPos.ZERO, legacy);
        CompoundTag saved = fridge.saveWithoutMetadata(level.registryAccess());
        // All 20 non-empty stacks are still saved before the fridge is ever opened.
        assertEquals(20, saved.getList("Items", Tag.TAG_COMPOUND).size());

        // The bread adds up to 17 × 64 + 40 + 40 = 1168. On opening, 1152 of it fills all 18 slots
        // at 64. The remaining 16 drop, together with the 2 sticks.
        assertEquals("[16 minecraft:bread, 2 minecraft:stick]", openAndTakeDrops(BlockPos.ZERO));
        assertTrue(menuSlots(18).stream().allMatch(stack -> stack.is(Items.BREAD) && stack.getCount() == 64));
        player.closeContainer();
        // The leftovers are gone after the first opening, so opening again drops nothing.
        assertEquals("[]", openAndTakeDrops(BlockPos.ZERO));

        BlockPos other = new BlockPos(4, 0, 0);
        // The tag saved before opening is loaded into a fresh mint fridge, which is broken without
        // ever being opened.
        placeAndLoad(ModBlocks.FRIDGE_MINT, other).loadWithComponents(saved, level.registryAccess());
        level.destroyBlock(other, true);
        assertTrue(level.getBlockState(other.above()).isAir());
        int bread = 0;
        for (ItemStack stack : KitchenTestSupport.dropped(level)) {
            bread += stack.is(Items.BREAD) ? stack.getCount() : 0;
        }
        // All 1168 bread drops across 20 stacks, the same stack count as the saved list.
        assertEquals(18 * 64 + 16, bread);
        assertEquals(20, KitchenTestSupport.dropped(level).size());
    }

    @Test
    void olderMachineSaves() {
        Item soup = ModItems.GARDEN_SOUP.get();
        placeAndLoad(ModBlocks.COOKING_POT, BlockPos.ZERO, new ItemStack(Items.CARROT, 10), new ItemStack(soup, 3),
                new ItemStack(Items.COOKED_BEEF), new ItemStack(Items.POTATO, 5), new ItemStack(Items.CARROT, 5));
        // The two carrot stacks merge to 15 in slot 0, the potatoes go to slot 1 and the soup to
        // the output. Only the cooked beef is left over.
        assertEquals("[1 minecraft:cooked_beef]", openAndTakeDrops(BlockPos.ZERO));
        assertEquals("[15 minecraft:carrot, 5 minecraft:potato, 3 " + soup + "]", menuSlots(3).toString());
        assertEquals("[]", openAndTakeDrops(BlockPos.ZERO));

        BlockPos pan = new BlockPos(2, 0, 0);
        placeAndLoad(ModBlocks.SAUCE_PAN, pan, new ItemStack(Items.EGG, 16), new ItemStack(Items.STICK),
                new ItemStack(Items.COOKED_COD, 2), new ItemStack(Items.BEEF, 3), new ItemStack(Items.BROWN_MUSHROOM));
        // The eggs, beef and cooked cod fill the three slots, and the stick and mushroom drop.
        assertEquals("[1 minecraft:brown_mushroom, 1 minecraft:stick]", openAndTakeDrops(pan));
        assertEquals("[16 minecraft:egg, 3 minecraft:beef, 2 minecraft:cooked_cod]", menuSlots(3).toString());

        BlockPos mixer = new BlockPos(-2, 0, 0);
        Item fizz = ModItems.BERRY_FIZZ.get();
        placeAndLoad(ModBlocks.MIXER, mixer, new ItemStack(Items.APPLE, 5), new ItemStack(fizz),
                new ItemStack(Items.MELON_SLICE, 3), new ItemStack(Items.APPLE, 64), new ItemStack(Items.STICK));
        // Slot 0 takes the 64 apples, so the other 5 apples drop along with the stick.
        assertEquals("[1 minecraft:stick, 5 minecraft:apple]", openAndTakeDrops(mixer));
        assertEquals("[64 minecraft:apple, 3 minecraft:melon_slice, 1 " + fizz + "]", menuSlots(3).toString());
    }

    @Test
    void overflowSurvivesSaveAndReload() {
        BlockPos pot = new BlockPos(2, 0, 0);
        BlockPos pan = new BlockPos(-2, 0, 0);
        BlockPos mixer = new BlockPos(0, 0, 2);
        for (BlockEntity be : List.of(placeAndLoad(ModBlocks.FRIDGE, BlockPos.ZERO, sticks(27)),
                placeAndLoad(ModBlocks.COOKING_POT, pot, sticks(5)), placeAndLoad(ModBlocks.SAUCE_PAN, pan, sticks(5)),
                placeAndLoad(ModBlocks.MIXER, mixer, sticks(5)))) {
            // Each block entity is saved and reloaded before anyone opens it, so nothing has been
            // moved into the current slots yet.
            be.loadWithComponents(be.saveWithoutMetadata(level.registryAccess()), level.registryAccess());
        }
        // Each dropped stick is a separate entry, so the comma count gives the number of stacks.
        // All 27 fridge sticks and 5 per machine must still be there after the reload.
        assertEquals(27, openAndTakeDrops(BlockPos.ZERO).split(",").length);
        for (BlockPos machine : List.of(pot, pan, mixer)) {
            assertEquals(5, openAndTakeDrops(machine).split(",").length);
        }
    }

    private static ItemStack[] sticks(int count) {
        return Collections.nCopies(count, new ItemStack(Items.STICK)).toArray(ItemStack[]::new);
    }
}
