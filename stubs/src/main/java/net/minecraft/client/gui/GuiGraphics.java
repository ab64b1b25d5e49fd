// Stand-in for Minecraft 1.21.1: written from the mod's calls; draws, sounds and sends nothing.
package net.minecraft.client.gui;

import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    /**
     * Empty here; the game draws the texture region.
     */
    public void blit(ResourceLocation atlasLocation, int x, int y, int uOffset, int vOffset, int uWidth, int vHeight) {
    }
}
