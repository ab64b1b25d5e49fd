/*
 * Builds the three-slot machine menu, looks up the screen registered for that menu type and checks
 * that the screen wraps the same menu and shows the given title. It then collects the mod's blocks
 * whose chunk render type is translucent. It expects exactly the 11 blocks listed by
 * ModClientBlocks.
 */
package com.ixnotec.kitchenappliances.neoforge;

import com.ixnotec.kitchenappliances.DeliciousKitchenAppliances;
import com.ixnotec.kitchenappliances.KitchenTestSupport;
import com.ixnotec.kitchenappliances.client.ModClientBlocks;
import com.ixnotec.kitchenappliances.screen.MachineScreen;
import com.ixnotec.kitchenappliances.screen.MachineScreenHandler;
import com.ixnotec.kitchenappliances.screen.ModScreenHandlers;

import org.junit.jupiter.api.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.level.block.Block;

import static org.junit.jupiter.api.Assertions.*;

class DeliciousKitchenAppliancesNeoForgeClientTest {

    @Test
    void client() {
        Inventory inventory = KitchenTestSupport.player(KitchenTestSupport.level()).getInventory();
        MachineScreenHandler menu = ModScreenHandlers.MACHINE_3_SLOT.get().create(1, inventory);
        // Needs a factory registered for this type beforehand; otherwise the lookup gives null and
        // the create call throws.
        Screen screen = MenuScreens.getConstructor(ModScreenHandlers.MACHINE_3_SLOT.get()).create(menu, inventory, Component.literal("Pot"));
        assertSame(menu, ((MachineScreen) screen).getMenu());
        assertEquals("Pot", screen.getTitle().getString());

        Set<Block> translucent = new HashSet<>();
        for (Block block : BuiltInRegistries.BLOCK) {
            // Blocks never given a layer read as solid, so only those set to translucent are
            // counted.
            if (BuiltInRegistries.BLOCK.getKey(block).getNamespace().equals(DeliciousKitchenAppliances.MOD_ID)
                    && ItemBlockRenderTypes.getChunkRenderType(block.defaultBlockState()) == RenderType.translucent()) {
                translucent.add(block);
            }
        }
        // Checks both the count and that the set matches the list exactly, with no extra or
        // missing block.
        assertEquals(11, translucent.size());
        assertEquals(new HashSet<>(List.of(ModClientBlocks.translucentBlocks())), translucent);
    }
}
