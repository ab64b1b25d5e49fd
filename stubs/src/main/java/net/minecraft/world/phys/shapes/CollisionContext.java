// Stand-in for Minecraft 1.21.1: written from the mod's calls; draws, sounds and sends nothing.
package net.minecraft.world.phys.shapes;

public interface CollisionContext {
    static CollisionContext empty() {
        // Every call gives a new object here, unlike Minecraft, whose empty() returns one shared
        // context.
        return new CollisionContext() {
        };
    }
}
