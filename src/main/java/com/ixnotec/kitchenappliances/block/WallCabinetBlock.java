/*
 * Provides a wall-hung cabinet block that must be attached to a sturdy face behind it and stores
 * items in an UpperCabinetBlockEntity. Placement, neighbour updates and the survival check all
 * read the FACING property: the support block is always the neighbour opposite the facing
 * direction. Interaction opens the block entity's menu on the server only, and removal spills its
 * contents before the block entity goes away. Outline and collision use the same facing-dependent
 * box, which covers only the upper part of the block (y 5 to 16).
 */
package com.ixnotec.kitchenappliances.block;

import com.ixnotec.kitchenappliances.block.entity.UpperCabinetBlockEntity;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class WallCabinetBlock extends BaseEntityBlock {
   /**
    * Each box is nine pixels deep and flush with the side holding the support; for NORTH the
    * support lies to the south, so the box spans z 7 to 16.
    */
   private static final VoxelShape NORTH_SHAPE = Block.box(0.0D, 5.0D, 7.0D, 16.0D, 16.0D, 16.0D);
   private static final VoxelShape SOUTH_SHAPE = Block.box(0.0D, 5.0D, 0.0D, 16.0D, 16.0D, 9.0D);
   private static final VoxelShape EAST_SHAPE = Block.box(0.0D, 5.0D, 0.0D, 9.0D, 16.0D, 16.0D);
   private static final VoxelShape WEST_SHAPE = Block.box(7.0D, 5.0D, 0.0D, 16.0D, 16.0D, 16.0D);

   public static final MapCodec<WallCabinetBlock> CODEC = simpleCodec(WallCabinetBlock::new);

   public WallCabinetBlock(BlockBehaviour.Properties settings) {
      super(settings);
      this.registerDefaultState(this.getStateDefinition().any().setValue(ApplianceBlock.FACING, Direction.NORTH));
   }

   @Override
   public MapCodec<WallCabinetBlock> codec() {
      return CODEC;
   }

   @Override
   protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
      builder.add(ApplianceBlock.FACING);
   }

   @Override
   public BlockState getStateForPlacement(BlockPlaceContext ctx) {
      // The front faces the player, so a player looking north places a cabinet facing south that
      // hangs on the block to its north; returning null cancels the placement when nothing sturdy
      // is there.
      BlockState state = this.defaultBlockState().setValue(ApplianceBlock.FACING, ctx.getHorizontalDirection().getOpposite());
      return this.canSurvive(state, ctx.getLevel(), ctx.getClickedPos()) ? state : null;
   }

   @Override
   public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
      return new UpperCabinetBlockEntity(pos, state);
   }

   @Override
   public RenderShape getRenderShape(BlockState state) {
      return RenderShape.MODEL;
   }

   @Override
   public InteractionResult useWithoutItem(BlockState state, Level world, BlockPos pos, Player player, BlockHitResult hit) {
      // When the front-storage check fails, PASS lets the interaction go on to other handlers
      // instead of consuming it.
      if (!CounterBlockSupport.canUseFrontStorage(state, pos, player, hit)) {
         return InteractionResult.PASS;
      }
      if (!world.isClientSide()) {
         BlockEntity blockEntity = world.getBlockEntity(pos);
         if (blockEntity instanceof UpperCabinetBlockEntity cabinetBlockEntity) {
            player.openMenu(cabinetBlockEntity);
         }
      }
      // SUCCESS is returned on both sides so the client shows the hand swing, while only the
      // server opens the menu.
      return InteractionResult.SUCCESS;
   }

   @Override
   public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      return this.getShape(state);
   }

   @Override
   public VoxelShape getCollisionShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      return this.getShape(state);
   }

   @Override
   public boolean canSurvive(BlockState state, LevelReader world, BlockPos pos) {
      // The support must present a sturdy face on the side the cabinet faces: a NORTH-facing
      // cabinet needs the north face of the block south of it to be sturdy.
      Direction supportSide = state.getValue(ApplianceBlock.FACING);
      BlockPos supportPos = pos.relative(supportSide.getOpposite());
      BlockState supportState = world.getBlockState(supportPos);
      return supportState.isFaceSturdy(world, supportPos, supportSide);
   }

   @Override
   protected BlockState updateShape(BlockState state, Direction direction, BlockState neighborState,
         LevelAccessor world, BlockPos pos, BlockPos neighborPos) {
      // Only a change on the support side can detach the cabinet, so other neighbour changes skip
      // the sturdiness check; turning into air lets the normal removal path drop the block and its
      // contents.
      if (direction == state.getValue(ApplianceBlock.FACING).getOpposite() && !this.canSurvive(state, world, pos)) {
         return Blocks.AIR.defaultBlockState();
      }
      return super.updateShape(state, direction, neighborState, world, pos, neighborPos);
   }

   @Override
   public void onRemove(BlockState state, Level world, BlockPos pos, BlockState newState, boolean moved) {
      // A state change that keeps the same block, such as a new FACING value, must not spill the
      // stored items.
      if (state.is(newState.getBlock())) return;
      BlockEntity blockEntity = world.getBlockEntity(pos);
      if (blockEntity instanceof UpperCabinetBlockEntity cabinetBlockEntity) {
         Containers.dropContents(world, pos, cabinetBlockEntity);
         // Comparators reading this container are told its contents are gone.
         world.updateNeighbourForOutputSignal(pos, this);
      }
      super.onRemove(state, world, pos, newState, moved);
   }

   private VoxelShape getShape(BlockState state) {
      return switch (state.getValue(ApplianceBlock.FACING)) {
         case SOUTH -> SOUTH_SHAPE;
         case EAST -> EAST_SHAPE;
         case WEST -> WEST_SHAPE;
         // Any value other than SOUTH, EAST or WEST uses the north box.
         default -> NORTH_SHAPE;
      };
   }

}
