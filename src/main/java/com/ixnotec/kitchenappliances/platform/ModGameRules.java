/*
 * Holds the single rule key for the fridge-door test-mode boolean game rule. Loader code supplies
 * the registering call through BooleanRuleKeyFactory. The key is created once, and the accessor
 * throws until that has happened, so any reader must run after registration.
 */
package com.ixnotec.kitchenappliances.platform;

import net.minecraft.world.level.GameRules;

public final class ModGameRules {

    private static GameRules.Key<GameRules.BooleanValue> fridgeDoorTestMode;

    private ModGameRules() {
    }

    public static void registerFridgeDoorTestMode(BooleanRuleKeyFactory factory) {
        // Calls after the first return early and keep the first key, so the rule is never
        // registered twice.
        if (fridgeDoorTestMode != null) {
            return;
        }

        // The rule defaults to false and is filed under the PLAYER category.
        fridgeDoorTestMode = factory.create(
                "dkaFridgeDoorTestMode",
                GameRules.Category.PLAYER,
                false
        );
    }

    public static GameRules.Key<GameRules.BooleanValue> fridgeDoorTestMode() {
        if (fridgeDoorTestMode == null) {
            throw new IllegalStateException("Fridge door test mode gamerule has not been registered yet");
        }

        return fridgeDoorTestMode;
    }

    @FunctionalInterface
    public interface BooleanRuleKeyFactory {
        GameRules.Key<GameRules.BooleanValue> create(
                String name,
                GameRules.Category category,
                boolean defaultValue
        );
    }
}
