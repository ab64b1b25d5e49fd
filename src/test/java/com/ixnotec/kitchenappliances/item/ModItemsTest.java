/*
 * Posts the login event by hand and checks that a player gets one written Kitchen Manual, the
 * first time only. It goes into the inventory when there is room, otherwise it is dropped as an
 * item at the player's position.
 */
package com.ixnotec.kitchenappliances.item;

import com.ixnotec.kitchenappliances.KitchenTestSupport;

import org.junit.jupiter.api.Test;

import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.WrittenBookContent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

import static org.junit.jupiter.api.Assertions.*;

class ModItemsTest {

    /**
     * Posts straight to the NeoForge bus, so the handlers registered there have run by the time
     * this returns.
     */
    private static void login(ServerPlayer player) {
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
    }

    @Test
    void kitchenManual() {
        ServerLevel level = KitchenTestSupport.level();
        ServerPlayer player = KitchenTestSupport.player(level);
        // Two logins still leave one book, so a repeat login gives nothing.
        login(player);
        login(player);
        assertEquals(1, player.getInventory().countItem(Items.WRITTEN_BOOK));
        WrittenBookContent book = player.getInventory().items.get(0).get(DataComponents.WRITTEN_BOOK_CONTENT);
        assertEquals("Kitchen Manual", book.title().raw());
        assertEquals("Delicious Kitchen Appliances", book.author());
        assertTrue(book.pages().size() > 5);
        // Pages read unfiltered must not contain the raw key prefix, so every page must hold
        // translated text.
        for (Component page : book.getPages(false)) {
            assertFalse(page.getString().contains("delicious_kitchen_appliances."), page.getString());
        }
        assertTrue(KitchenTestSupport.dropped(level).isEmpty());
    }

    @Test
    void manualDroppedAtFeetWhenInventoryFull() {
        ServerLevel level = KitchenTestSupport.level();
        ServerPlayer player = KitchenTestSupport.player(level);
        player.setPos(3.5, 7, -2.5);
        // Fills all 36 main inventory slots with full stacks so the manual cannot fit.
        for (int i = 0; i < 36; i++) {
            player.getInventory().items.set(i, new ItemStack(Items.STICK, 64));
        }
        login(player);
        assertEquals(0, player.getInventory().countItem(Items.WRITTEN_BOOK));
        ItemEntity drop = null;
        // Casts every entity in the level and keeps the last, so the level must hold only item
        // entities here.
        for (Entity entity : level.getAllEntities()) {
            drop = (ItemEntity) entity;
        }
        assertTrue(drop.getItem().has(DataComponents.WRITTEN_BOOK_CONTENT));
        // Squared distance 0 means the drop lands exactly at the player's position, 3.5, 7, -2.5.
        assertEquals(0, drop.position().distanceToSqr(player.position()));
        assertEquals(1, KitchenTestSupport.dropped(level).size());

        // With the inventory now empty, a second login still gives no book and drops none, so a
        // dropped manual counts as handed out.
        player.getInventory().clearContent();
        login(player);
        assertEquals(0, player.getInventory().countItem(Items.WRITTEN_BOOK));
        assertEquals(1, KitchenTestSupport.dropped(level).size());
    }
}
