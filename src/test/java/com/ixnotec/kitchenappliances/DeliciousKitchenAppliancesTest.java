/*
 * Starts the mod through KitchenTestSupport and checks the fixed results of registration. It
 * checks the fridge-door game rule's id and default and counts blocks, items, block entity types,
 * menus and creative tabs under MOD_ID. It also checks that each mod block has a matching block
 * item and that registering the rule again keeps the same key.
 */
package com.ixnotec.kitchenappliances;

import com.ixnotec.kitchenappliances.platform.ModGameRules;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Block;

import static org.junit.jupiter.api.Assertions.*;

class DeliciousKitchenAppliancesTest {

    private static int count(Registry<?> registry) {
        return (int) registry.keySet().stream().filter(id -> id.getNamespace().equals(DeliciousKitchenAppliances.MOD_ID)).count();
    }

    @Test
    void startUp() {
        GameRules rules = KitchenTestSupport.level().getGameRules();
        GameRules.Key<GameRules.BooleanValue> key = ModGameRules.fridgeDoorTestMode();
        assertEquals("dkaFridgeDoorTestMode", key.getId());
        assertFalse(rules.getRule(key).get());
        // 131 items less the 119 block items checked below leaves 12, the same figure the food
        // count is held to.
        assertEquals(119, count(BuiltInRegistries.BLOCK));
        assertEquals(131, count(BuiltInRegistries.ITEM));
        for (Block block : BuiltInRegistries.BLOCK) {
            if (BuiltInRegistries.BLOCK.getKey(block).getNamespace().equals(DeliciousKitchenAppliances.MOD_ID)) {
                // The item is looked up under the block's own id. The cast throws if that item is
                // not a BlockItem, which fails the test.
                Item item = BuiltInRegistries.ITEM.get(BuiltInRegistries.BLOCK.getKey(block));
                assertSame(block, ((BlockItem) item).getBlock());
            }
        }
        long meals = BuiltInRegistries.ITEM.keySet().stream()
                .filter(id -> id.getNamespace().equals(DeliciousKitchenAppliances.MOD_ID))
                .map(BuiltInRegistries.ITEM::get).filter(item -> item.defaultComponent(DataComponents.FOOD) != null).count();
        assertEquals(12, meals);
        assertEquals(7, count(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        assertEquals(1, count(BuiltInRegistries.MENU));
        assertEquals(1, count(BuiltInRegistries.CREATIVE_MODE_TAB));

        // The registrar fails the test if it is called, so this asserts that a second registration
        // does nothing and keeps the key from the first.
        DeliciousKitchenAppliances.registerFridgeDoorTestMode((name, category, value) -> fail());
        assertSame(key, ModGameRules.fridgeDoorTestMode());
    }
}
