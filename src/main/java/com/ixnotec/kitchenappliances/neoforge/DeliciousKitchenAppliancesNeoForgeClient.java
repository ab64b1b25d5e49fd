/*
 * Client-only setup on the mod bus. The annotation registers these static @SubscribeEvent methods
 * only on the client distribution. One method links the machine_3_slot menu type to MachineScreen.
 * The other sets the translucent render layer on each block that ModClientBlocks lists.
 */
package com.ixnotec.kitchenappliances.neoforge;

import com.ixnotec.kitchenappliances.client.ModClientBlocks;
import com.ixnotec.kitchenappliances.screen.MachineScreen;
import com.ixnotec.kitchenappliances.screen.ModScreenHandlers;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.block.Block;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(modid = "delicious_kitchen_appliances", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class DeliciousKitchenAppliancesNeoForgeClient {

    private DeliciousKitchenAppliancesNeoForgeClient() {
    }

    @SubscribeEvent
    public static void onRegisterMenuScreens(RegisterMenuScreensEvent event) {
        // Resolving the menu supplier here depends on menu registration having already run. Each
        // opened menu of that type gets a new MachineScreen.
        event.register(
                ModScreenHandlers.MACHINE_3_SLOT.get(),
                (menu, playerInventory, title) -> new MachineScreen(menu, playerInventory, title)
        );
    }

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Client setup runs in parallel with other mods, so render-layer changes are queued to run
        // later on the main thread.
        event.enqueueWork(() -> {
            for (Block block : ModClientBlocks.translucentBlocks()) {
                ItemBlockRenderTypes.setRenderLayer(block, RenderType.translucent());
            }
        });
    }
}
