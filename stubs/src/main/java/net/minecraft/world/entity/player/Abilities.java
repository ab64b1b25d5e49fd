// Stand-in for Minecraft 1.21.1: written from the mod's calls; draws, sounds and sends nothing.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean instabuild;
}
