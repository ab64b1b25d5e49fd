/*
 * Connects the shared mod code to NeoForge. The constructor hands over a factory that registers a
 * boolean game rule, runs the shared init, and then attaches two listeners. The creative-tab
 * listener sends the functional-blocks and food-and-drinks tabs to ModItemGroups' entry adders,
 * forwarding each stack into the tab and its search. The login listener passes server-side players
 * to ModItems.giveKitchenManualOnce.
 */
package com.ixnotec.kitchenappliances.neoforge;

import com.ixnotec.kitchenappliances.DeliciousKitchenAppliances;
import com.ixnotec.kitchenappliances.item.ModItemGroups;
import com.ixnotec.kitchenappliances.item.ModItems;

import java.util.function.Consumer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.GameRules;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

@Mod("delicious_kitchen_appliances")
public final class DeliciousKitchenAppliancesNeoForge {

    public DeliciousKitchenAppliancesNeoForge(IEventBus modBus) {
        // Each call from the shared code builds a BooleanValue with the requested default and
        // registers it with vanilla GameRules under the given name and category, returning the
        // rule key.
        DeliciousKitchenAppliances.registerFridgeDoorTestMode((name, category, defaultValue) ->
                GameRules.register(name, category, GameRules.BooleanValue.create(defaultValue)));
        DeliciousKitchenAppliances.init();
        // Creative-tab content events fire on the mod bus, while player login events fire on the
        // game-wide NeoForge bus, so the two listeners go on different buses.
        modBus.addListener(this::onBuildCreativeModeTabContents);
        NeoForge.EVENT_BUS.addListener(this::onPlayerLoggedIn);
    }

    private void onBuildCreativeModeTabContents(BuildCreativeModeTabContentsEvent event) {
        // A tab event can match at most one of these keys, so each tab receives only its own entry
        // group.
        if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            addEntries(event, ModItemGroups::addFunctionalEntries);
        }
        if (event.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
            addEntries(event, ModItemGroups::addFoodEntries);
        }
    }

    private void addEntries(
            BuildCreativeModeTabContentsEvent event,
            Consumer<ModItemGroups.ItemGroupEntryAdder> entries
    ) {
        // Adapts ModItemGroups' adder interface to the event: every stack the group supplies is
        // shown in its parent tab and in the search tab.
        entries.accept(stack -> event.accept(stack, CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS));
    }

    private void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
        // The pattern match skips any non-server player entity and gives the manual call a typed
        // ServerPlayer.
        if (event.getEntity() instanceof ServerPlayer player) {
            ModItems.giveKitchenManualOnce(player);
        }
    }
}
