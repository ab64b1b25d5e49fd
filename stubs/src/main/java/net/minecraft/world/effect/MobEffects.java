// Stand-in for Minecraft 1.21.1: written from the mod's calls; draws, sounds and sends nothing.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
    public static final Holder<MobEffect> MOVEMENT_SPEED = register("minecraft:speed");
    public static final Holder<MobEffect> DIG_SPEED = register("minecraft:haste");
    public static final Holder<MobEffect> HUNGER = register("minecraft:hunger");
    public static final Holder<MobEffect> ABSORPTION = register("minecraft:absorption");

    private MobEffects() {
    }

    private static Holder<MobEffect> register(String name) {
        // These are direct holders that are not entered in any registry, unlike the game's
        // effects, which are registered holders.
        return Holder.direct(new MobEffect(name));
    }
}
