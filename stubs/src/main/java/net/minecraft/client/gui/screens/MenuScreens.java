// Stand-in for Minecraft 1.21.1: written from the mod's calls; draws, sounds and sends nothing.
package net.minecraft.client.gui.screens;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.gui.screens.inventory.MenuAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class MenuScreens {
    private static final Map<MenuType<?>, ScreenConstructor<?, ?>> SCREENS = new HashMap<>();

    // Stand-in: the lookup the game does when a menu opens on the client.
    @SuppressWarnings("unchecked")
    public static <T extends AbstractContainerMenu> ScreenConstructor<T, ?> getConstructor(MenuType<T> type) {
        return (ScreenConstructor<T, ?>) SCREENS.get(type);
    }

    // Stand-in: public so that RegisterMenuScreensEvent can call it.
    public static <M extends AbstractContainerMenu, U extends Screen & MenuAccess<M>> void register(
            MenuType<? extends M> type, ScreenConstructor<M, U> factory) {
        if (SCREENS.putIfAbsent(type, factory) != null) {
            throw new IllegalStateException("Duplicate attempt to register a screen for menu type " + type);
        }
    }

    // Stand-in: U is bounded by Screen alone; with the game's Screen & MenuAccess<T> javac cannot infer the
    // mod's implicitly typed lambda in RegisterMenuScreensEvent.register.
    @FunctionalInterface
    public interface ScreenConstructor<T extends AbstractContainerMenu, U extends Screen> {
        /**
         * The game's interface also has a default method that creates and opens the screen from a
         * packet; this one only creates the screen.
         */
        U create(T menu, Inventory playerInventory, Component title);
    }
}
