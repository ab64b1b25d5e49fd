// Stand-in for Minecraft 1.21.1: written from the mod's calls; draws, sounds and sends nothing.
package net.minecraft.world.item;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;

/**
 * Only two tabs exist in this stub, each registered as the class loads; the game defines many more
 * and registers them in a separate bootstrap step.
 */
public final class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> FUNCTIONAL_BLOCKS =
            register("functional_blocks", CreativeModeTab.Row.TOP, 3, "itemGroup.functional");
    public static final ResourceKey<CreativeModeTab> FOOD_AND_DRINKS =
            register("food_and_drinks", CreativeModeTab.Row.BOTTOM, 2, "itemGroup.foodAndDrink");

    private CreativeModeTabs() {
    }

    private static ResourceKey<CreativeModeTab> register(String name, CreativeModeTab.Row row, int column, String title) {
        ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, ResourceLocation.withDefaultNamespace(name));
        Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, key.location(),
                CreativeModeTab.builder(row, column).title(Component.translatable(title)).build());
        return key;
    }

    // Stand-in: always rebuilds every registered tab (the game skips this when the parameters are unchanged).
    public static boolean tryRebuildTabContents(FeatureFlagSet enabledFeatures, boolean hasPermissions,
            HolderLookup.Provider holders) {
        CreativeModeTab.ItemDisplayParameters parameters =
                new CreativeModeTab.ItemDisplayParameters(enabledFeatures, hasPermissions, holders);
        for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
            tab.buildContents(parameters);
        }
        return true;
    }
}
