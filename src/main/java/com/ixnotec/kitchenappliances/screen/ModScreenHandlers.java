/*
 * Declares a deferred menu-type registry in the mod's namespace with one entry, machine_3_slot,
 * whose menus are built by MachineScreenHandler's constructor. register() hands the deferred
 * entries to the platform. MACHINE_3_SLOT can be read only after that registration has completed.
 */
package com.ixnotec.kitchenappliances.screen;

import com.ixnotec.kitchenappliances.DeliciousKitchenAppliances;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.inventory.MenuType;

public final class ModScreenHandlers {

    public static final DeferredRegister<MenuType<?>> SCREEN_HANDLERS =
            DeferredRegister.create("delicious_kitchen_appliances", Registries.MENU);

    /**
     * The supplier delays creating the MenuType until the registry processes it. The vanilla
     * feature set keeps the menu always enabled.
     */
    public static final RegistrySupplier<MenuType<MachineScreenHandler>> MACHINE_3_SLOT =
            SCREEN_HANDLERS.register("machine_3_slot",
                    () -> new MenuType<>(MachineScreenHandler::new, FeatureFlags.VANILLA_SET));

    private ModScreenHandlers() {
    }

    public static void register() {
        // Without this call the deferred entries are never registered, and MACHINE_3_SLOT.get()
        // would have nothing to return.
        SCREEN_HANDLERS.register();
        DeliciousKitchenAppliances.LOGGER.info(
                "Registering screen handlers for {}",
                "delicious_kitchen_appliances"
        );
    }
}
