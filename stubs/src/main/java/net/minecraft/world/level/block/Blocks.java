// Stand-in for Minecraft 1.21.1: written from the mod's calls; draws, sounds and sends nothing.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public final class Blocks {
    public static final Block AIR = register("air", passable());
    public static final Block STONE = register("stone", new Block(Properties.of()));
    public static final Block IRON_BLOCK = register("iron_block", new Block(Properties.of()));
    public static final Block OAK_PLANKS = register("oak_planks", new Block(Properties.of()));
    public static final Block CAULDRON = register("cauldron", new Block(Properties.of()));
    public static final Block GLASS = register("glass", new Block(Properties.of()));
    /**
     * Campfire, furnace, fire, soul fire, lava and magma block get no lightLevel here, so
     * getLightEmission gives 0 even when lit, unlike in the game.
     */
    public static final Block CAMPFIRE = register("campfire", new CampfireBlock(Properties.of()));
    public static final Block SOUL_CAMPFIRE = register("soul_campfire", new CampfireBlock(Properties.of()));
    public static final Block FURNACE = register("furnace", new FurnaceBlock(Properties.of()));
    public static final Block FIRE = register("fire", passable());
    public static final Block SOUL_FIRE = register("soul_fire", passable());
    public static final Block LAVA = register("lava", passable());
    public static final Block MAGMA_BLOCK = register("magma_block", new Block(Properties.of()));

    private Blocks() {
    }

    private static Block passable() {
        return new Block(Properties.of().replaceable().noCollission());
    }

    private static Block register(String name, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(name), block);
    }
}
