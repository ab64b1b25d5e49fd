package com.ixnotec.kitchenappliances.platform;

import net.minecraft.world.level.GameRules;

public final class ModGameRules {

    private static net.minecraft.world.level.GameRules.Key<net.minecraft.world.level.GameRules.BooleanValue> fridgeDoorTestMode;

    private ModGameRules() {
    }

    public static void registerFridgeDoorTestMode(BooleanRuleKeyFactory factory) {
        // A second registration is ignored, so the first factory's key is kept for the rest of the
        // session.
        if (fridgeDoorTestMode != null) {
            return;
        }

        fridgeDoorTestMode = factory.create(
                "dkaFridgeDoorTestMode",
                net.minecraft.world.level.GameRules.Category.PLAYER,
                false
        );
    }

    /**
     * Throws until registerFridgeDoorTestMode has run; callers must not read it during early
     * static init.
     */
    public static net.minecraft.world.level.GameRules.Key<net.minecraft.world.level.GameRules.BooleanValue> fridgeDoorTestMode() {
        if (fridgeDoorTestMode == null) {
            throw new IllegalStateException("Fridge door test mode gamerule has not been registered yet");
        }

        return fridgeDoorTestMode;
    }

    /**
     * Lets each loader supply its own GameRules registration call without this class depending on
     * the loader.
     */
    @FunctionalInterface
    public interface BooleanRuleKeyFactory {
        net.minecraft.world.level.GameRules.Key<net.minecraft.world.level.GameRules.BooleanValue> create(
                String name,
                net.minecraft.world.level.GameRules.Category category,
                boolean defaultValue
        );
    }
}
