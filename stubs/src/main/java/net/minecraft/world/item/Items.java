// Stand-in for Minecraft 1.21.1: written from the mod's calls; draws, sounds and sends nothing.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Blocks;

/**
 * Stone is the only block item; the rest are plain Items, so unlike the game buckets do not fill
 * or pour, eggs are not thrown, chorus fruit does not teleport and kelp, mushrooms and berries
 * cannot be placed.
 */
public final class Items {
    public static final Item AIR = register("air", new Item(new Item.Properties()));
    public static final Item STONE = register("stone", new BlockItem(Blocks.STONE, new Item.Properties()));
    public static final Item STICK = item("stick", 64);
    public static final Item BUCKET = item("bucket", 16);
    public static final Item WATER_BUCKET = item("water_bucket", 1);
    public static final Item WRITTEN_BOOK = item("written_book", 16);
    public static final Item EGG = item("egg", 16);
    public static final Item BROWN_MUSHROOM = item("brown_mushroom", 64);
    public static final Item RED_MUSHROOM = item("red_mushroom", 64);
    public static final Item KELP = item("kelp", 64);
    public static final Item APPLE = food("apple", food(4, 0.3F));
    public static final Item SWEET_BERRIES = food("sweet_berries", food(2, 0.1F));
    public static final Item GLOW_BERRIES = food("glow_berries", food(2, 0.1F));
    public static final Item MELON_SLICE = food("melon_slice", food(2, 0.3F));
    public static final Item CHORUS_FRUIT = food("chorus_fruit", food(4, 0.3F).alwaysEdible());
    public static final Item CARROT = food("carrot", food(3, 0.6F));
    public static final Item POTATO = food("potato", food(1, 0.3F));
    public static final Item BEETROOT = food("beetroot", food(1, 0.6F));
    public static final Item DRIED_KELP = food("dried_kelp", food(1, 0.3F).fast());
    public static final Item BEEF = food("beef", food(3, 0.3F));
    public static final Item COOKED_BEEF = food("cooked_beef", food(8, 0.8F));
    public static final Item PORKCHOP = food("porkchop", food(3, 0.3F));
    public static final Item COOKED_PORKCHOP = food("cooked_porkchop", food(8, 0.8F));
    public static final Item CHICKEN = food("chicken",
            food(2, 0.3F).effect(new MobEffectInstance(MobEffects.HUNGER, 600, 0), 0.3F));
    public static final Item COOKED_CHICKEN = food("cooked_chicken", food(6, 0.6F));
    public static final Item MUTTON = food("mutton", food(2, 0.3F));
    public static final Item COOKED_MUTTON = food("cooked_mutton", food(6, 0.8F));
    public static final Item RABBIT = food("rabbit", food(3, 0.3F));
    public static final Item COOKED_RABBIT = food("cooked_rabbit", food(5, 0.6F));
    public static final Item COD = food("cod", food(2, 0.1F));
    public static final Item COOKED_COD = food("cooked_cod", food(5, 0.6F));
    public static final Item SALMON = food("salmon", food(2, 0.1F));
    public static final Item COOKED_SALMON = food("cooked_salmon", food(6, 0.8F));
    public static final Item BREAD = food("bread", food(5, 0.6F));

    private Items() {
    }

    private static Item register(String name, Item item) {
        return Registry.register(BuiltInRegistries.ITEM, ResourceLocation.withDefaultNamespace(name), item);
    }

    private static Item item(String name, int maxStackSize) {
        return register(name, new Item(new Item.Properties().stacksTo(maxStackSize)));
    }

    private static Item food(String name, FoodProperties.Builder food) {
        return register(name, new Item(new Item.Properties().food(food.build())));
    }

    private static FoodProperties.Builder food(int nutrition, float saturationModifier) {
        return new FoodProperties.Builder().nutrition(nutrition).saturationModifier(saturationModifier);
    }
}
