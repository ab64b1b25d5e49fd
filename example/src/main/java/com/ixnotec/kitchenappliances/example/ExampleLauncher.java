/*
 * Runs the mod start-up once outside a game and prints what it produced. It loads the mods for the
 * client side, then prints how many blocks, items, block entity types, menu types and creative
 * tabs sit under the mod's namespace. It then lists the kitchen tab's items in display order. Next
 * it builds a server level and player, posts the login event on the NeoForge bus and reads back
 * the first written book found in the player's inventory. Everything after ModLoader.load depends
 * on the registries that call filled.
 */
package com.ixnotec.kitchenappliances.example;

import com.ixnotec.kitchenappliances.DeliciousKitchenAppliances;
import com.ixnotec.kitchenappliances.item.ModItemGroups;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.Filterable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.WrittenBookContent;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * Does the host's part at start-up through the stand-in loader, opens a world, logs one player in and prints what
 * the mod registered and the manual the player received.
 */
public final class ExampleLauncher {

    private ExampleLauncher() {
    }

    public static void main(String[] args) {
        // This must run first, because the counts, the tab and the login handlers below all read
        // what loading registered.
        ModLoader.load(Dist.CLIENT);

        printCount("blocks", BuiltInRegistries.BLOCK);
        printCount("items", BuiltInRegistries.ITEM);
        printCount("block entity types", BuiltInRegistries.BLOCK_ENTITY_TYPE);
        printCount("menu types", BuiltInRegistries.MENU);
        printCount("creative tabs", BuiltInRegistries.CREATIVE_MODE_TAB);

        System.out.println("Kitchen tab, in order:");
        for (ItemStack stack : ModItemGroups.KITCHEN_GROUP.get().getDisplayItems()) {
            System.out.println("  " + BuiltInRegistries.ITEM.getKey(stack.getItem()));
        }

        ServerPlayer player = new ServerPlayer(new ServerLevel());
        // NeoForge event bus handlers run inside post, so whatever they give the player is already
        // in the inventory on the next line.
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        // Only the main inventory list is searched, and the first stack carrying written-book
        // content wins. If no stack has any, the run stops with an exception.
        WrittenBookContent manual = player.getInventory().items.stream()
                .map(stack -> stack.get(DataComponents.WRITTEN_BOOK_CONTENT))
                .filter(content -> content != null)
                .findFirst()
                .orElseThrow(() -> new IllegalStateException("the player received no manual"));

        System.out.println("Manual: " + manual.title().raw() + " by " + manual.author());
        int number = 1;
        for (Filterable<Component> page : manual.pages()) {
            // number++ yields the current value before incrementing, so pages are numbered from 1.
            System.out.println("--- page " + number++ + " ---");
            System.out.println(page.raw().getString());
        }
    }

    /**
     * Only ids whose namespace equals MOD_ID are counted, so vanilla entries in the same registry
     * are left out. A registry with none gives 0.
     */
    private static void printCount(String name, Registry<?> registry) {
        long count = registry.keySet().stream()
                .filter(id -> id.getNamespace().equals(DeliciousKitchenAppliances.MOD_ID))
                .count();
        System.out.println(name + ": " + count);
    }
}
