/*
 * Draws the machine menu by painting one background texture at the screen's position. Slots, items
 * and titles are drawn by AbstractContainerScreen.
 */
package com.ixnotec.kitchenappliances.screen;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

public class MachineScreen extends AbstractContainerScreen<MachineScreenHandler> {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("delicious_kitchen_appliances", "textures/gui/machine_3_slot.png");

    public MachineScreen(MachineScreenHandler menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // The image is copied from the texture's top-left corner at imageWidth by imageHeight, so
        // the panel must sit at that corner of the file.
        guiGraphics.blit(TEXTURE, leftPos, topPos, 0, 0, imageWidth, imageHeight);
    }
}
