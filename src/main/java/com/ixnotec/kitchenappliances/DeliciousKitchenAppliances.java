/*
 * Entry point for common setup: holds the mod id and its logger, and registers content in a fixed
 * order. ModBlocks runs first, so blocks exist before items, block entities, screen handlers and
 * item groups are registered. The fridge test-mode game rule is registered through a separate
 * call, because its key must come from a platform-supplied factory.
 */
package com.ixnotec.kitchenappliances;

import com.ixnotec.kitchenappliances.block.ModBlocks;
import com.ixnotec.kitchenappliances.block.entity.ModBlockEntities;
import com.ixnotec.kitchenappliances.item.ModItemGroups;
import com.ixnotec.kitchenappliances.item.ModItems;
import com.ixnotec.kitchenappliances.platform.ModGameRules;
import com.ixnotec.kitchenappliances.screen.ModScreenHandlers;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DeliciousKitchenAppliances {
    public static final String MOD_ID = "delicious_kitchen_appliances";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    private DeliciousKitchenAppliances() {
    }

    /**
     * Order matters: later registries look up entries that earlier calls created.
     */
    public static void init() {
        ModBlocks.register();
        ModItems.register();
        ModBlockEntities.register();
        ModScreenHandlers.register();
        ModItemGroups.register();
    }

    public static void registerFridgeDoorTestMode(ModGameRules.BooleanRuleKeyFactory keyFactory) {
        ModGameRules.registerFridgeDoorTestMode(keyFactory);
    }
}
