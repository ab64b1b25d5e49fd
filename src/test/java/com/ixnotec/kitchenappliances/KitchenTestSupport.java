/*
 * Shared helpers that set up a world and drive a player through it. level() runs mod loading and
 * then builds a fresh ServerLevel. player() puts a server player into that level. place and use
 * send that player's placements and clicks through the normal item and game-mode paths. tick
 * advances the level, and dropped reads back the item entities it holds. Each test calls level()
 * first and passes the result on, because every other helper works on that level or on a player
 * created in it.
 */
package com.ixnotec.kitchenappliances;

import dev.architectury.registry.registries.RegistrySupplier;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/**
 * Loads the mod once through the stand-in's start-up, as the example does, and drives the host's actions.
 */
public final class KitchenTestSupport {

    private KitchenTestSupport() {
    }

    public static ServerLevel level() {
        // Loading runs on every call, before the level exists, so each test class instance repeats
        // it when its level field initialises.
        ModLoader.load(Dist.CLIENT);
        return new ServerLevel();
    }

    /** A player standing south of the origin, facing north, two blocks from (0, 0, 0). */
    public static ServerPlayer player(ServerLevel level) {
        ServerPlayer player = new ServerPlayer(level);
        player.setPos(0.5, 0, 2.5);
        // In Minecraft's yaw convention 180 looks north, so blocks that take their facing from the
        // player end up facing south, back toward it.
        player.setYRot(180f);
        return player;
    }

    /** Places the block's item from the player's main hand against the given face of another block. */
    public static InteractionResult place(ServerPlayer player, RegistrySupplier<Block> block, BlockPos against, Direction face) {
        // The stack holds one item, and the cast assumes the block's item is a BlockItem. The hit
        // lands at the clicked block's centre with inside false. If that block is replaceable,
        // such as air, the new block goes into it. Otherwise it goes to the neighbour on the
        // clicked face. So clicking UP on empty (0,0,0) places at (0,0,0), while clicking UP on
        // stone at (0,-1,0) places at (0,0,0).
        ItemStack stack = new ItemStack(block.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return ((BlockItem) stack.getItem()).place(new BlockPlaceContext(player, InteractionHand.MAIN_HAND, stack,
                new BlockHitResult(Vec3.atCenterOf(against), face, against, false)));
    }

    /** Uses the block at pos, clicked on the given face, with whatever the player holds. */
    public static InteractionResult use(ServerPlayer player, BlockPos pos, Direction face) {
        // useItemOn runs the server's full right-click path with the current main-hand stack, so
        // block use and any item fallback both apply as in play.
        return player.gameMode.useItemOn(player, player.level(), player.getMainHandItem(), InteractionHand.MAIN_HAND,
                new BlockHitResult(Vec3.atCenterOf(pos), face, pos, false));
    }

    public static void tick(ServerLevel level, int ticks) {
        for (int i = 0; i < ticks; i++) {
            // The supplier always answers true, so each call runs one complete level tick.
            level.tick(() -> true);
        }
    }

    /**
     * Only ItemEntity instances count. The list follows getAllEntities' order, and several tests
     * rely on that when they read get(0).
     */
    public static List<ItemStack> dropped(ServerLevel level) {
        List<ItemStack> stacks = new ArrayList<>();
        for (Entity entity : level.getAllEntities()) {
            if (entity instanceof ItemEntity item) {
                stacks.add(item.getItem());
            }
        }
        return stacks;
    }
}
