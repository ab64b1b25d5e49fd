/*
 * Sets up deferred registrations for seven block entity types in the delicious_kitchen_appliances
 * namespace, using Architectury's DeferredRegister. Each entry ties a block entity constructor to
 * the block or blocks that may host it. The suppliers are resolved only after register() submits
 * them. The fridge type and the three counter and cabinet types each accept the block list
 * returned by a ModBlocks variant method.
 */
package com.ixnotec.kitchenappliances.block.entity;

import com.ixnotec.kitchenappliances.DeliciousKitchenAppliances;
import com.ixnotec.kitchenappliances.block.ModBlocks;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;

public final class ModBlockEntities {
    /**
     * The namespace string is the same one used in the menus' translation keys and in the log
     * message.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES =
        DeferredRegister.create("delicious_kitchen_appliances", Registries.BLOCK_ENTITY_TYPE);

    /**
     * ModBlocks.COOKING_POT.get() runs inside the supplier, so the block must already be
     * registered when this registry fires.
     */
    public static final RegistrySupplier<BlockEntityType<CookingPotBlockEntity>> COOKING_POT =
        BLOCK_ENTITY_TYPES.register("cooking_pot", () -> BlockEntityType.Builder.of(
            CookingPotBlockEntity::new,
            ModBlocks.COOKING_POT.get()).build(null));

    public static final RegistrySupplier<BlockEntityType<SaucePanBlockEntity>> SAUCE_PAN =
        BLOCK_ENTITY_TYPES.register("sauce_pan", () -> BlockEntityType.Builder.of(
            SaucePanBlockEntity::new,
            ModBlocks.SAUCE_PAN.get()).build(null));

    public static final RegistrySupplier<BlockEntityType<MixerBlockEntity>> MIXER =
        BLOCK_ENTITY_TYPES.register("mixer", () -> BlockEntityType.Builder.of(
            MixerBlockEntity::new,
            ModBlocks.MIXER.get()).build(null));

    /**
     * Every block returned by fridgeVariants() shares this single type, which the
     * FridgeBlockEntity constructor uses as ModBlockEntities.FRIDGE.get().
     */
    public static final RegistrySupplier<BlockEntityType<FridgeBlockEntity>> FRIDGE =
        BLOCK_ENTITY_TYPES.register("fridge", () -> BlockEntityType.Builder.of(
            FridgeBlockEntity::new,
            ModBlocks.fridgeVariants()).build(null));

    public static final RegistrySupplier<BlockEntityType<CounterCabinetBlockEntity>> COUNTER_CABINET =
        BLOCK_ENTITY_TYPES.register("counter_cabinet", () -> BlockEntityType.Builder.of(
            CounterCabinetBlockEntity::new,
            ModBlocks.counterCabinetVariants()).build(null));

    public static final RegistrySupplier<BlockEntityType<CounterDrawersBlockEntity>> COUNTER_DRAWERS =
        BLOCK_ENTITY_TYPES.register("counter_drawers", () -> BlockEntityType.Builder.of(
            CounterDrawersBlockEntity::new,
            ModBlocks.counterDrawerVariants()).build(null));

    public static final RegistrySupplier<BlockEntityType<UpperCabinetBlockEntity>> UPPER_CABINET =
        BLOCK_ENTITY_TYPES.register("upper_cabinet", () -> BlockEntityType.Builder.of(
            UpperCabinetBlockEntity::new,
            ModBlocks.upperCabinetVariants()).build(null));

    /**
     * Holds static registrations only; the class is never instantiated.
     */
    private ModBlockEntities() {
    }

    /**
     * This must be called during mod setup; until it runs, none of the suppliers above are
     * registered.
     */
    public static void register() {
        BLOCK_ENTITY_TYPES.register();
        DeliciousKitchenAppliances.LOGGER.info("Registering block entities for {}", "delicious_kitchen_appliances");
    }
}
