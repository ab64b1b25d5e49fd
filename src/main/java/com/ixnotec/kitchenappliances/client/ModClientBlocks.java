/*
 * Builds a new array on each call, holding eleven registered blocks (seven bottles, three glasses
 * and the mixer) that client code treats as translucent.
 */
package com.ixnotec.kitchenappliances.client;

import com.ixnotec.kitchenappliances.block.ModBlocks;

import net.minecraft.world.level.block.Block;

public final class ModClientBlocks {
    private ModClientBlocks() {
    }

    /**
     * get() is called on each holder, so this must run only after blocks are registered.
     */
    public static Block[] translucentBlocks() {
        return new Block[]{
                ModBlocks.WINE_BOTTLE.get(),
                ModBlocks.SODA_POP_BOTTLE.get(),
                ModBlocks.SPIRITS_BOTTLE.get(),
                ModBlocks.CHAMPAGNE_BOTTLE.get(),
                ModBlocks.WATER_BOTTLE.get(),
                ModBlocks.BEER_BOTTLE.get(),
                ModBlocks.COKE_BOTTLE.get(),
                ModBlocks.MIXER.get(),
                ModBlocks.NORMAL_GLASS.get(),
                ModBlocks.SHOT_GLASS.get(),
                ModBlocks.WINE_GLASS.get()
        };
    }
}
