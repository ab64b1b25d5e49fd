package com.ixnotec.kitchenappliances.neoforge;

import com.ixnotec.kitchenappliances.screen.MachineScreen;
import com.ixnotec.kitchenappliances.screen.ModScreenHandlers;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

/**
 * Client-only and on the mod bus, so screen classes are never loaded on a dedicated server.
 */
@EventBusSubscriber(modid = "delicious_kitchen_appliances", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class DeliciousKitchenAppliancesNeoForgeClient {

    private DeliciousKitchenAppliancesNeoForgeClient() {
    }

    @SubscribeEvent
    public static void onRegisterMenuScreens(RegisterMenuScreensEvent event) {
        // The menu type is read through its supplier here, which requires
        // ModScreenHandlers.register() to have run first.
        event.register(
                ModScreenHandlers.MACHINE_3_SLOT.get(),
                (menu, playerInventory, title) -> new MachineScreen(menu, playerInventory, title)
        );
    }
}
