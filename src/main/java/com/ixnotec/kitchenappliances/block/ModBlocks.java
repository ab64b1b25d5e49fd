/*
 * Declares every block of the mod in one deferred block register and pairs each block with a block
 * item of the same id through ModItems. The static fields run in declaration order. Themed
 * families come from ThemedBlockSet, which is handed one of the private register helpers to build
 * its blocks. Cabinets, drawers, cookware and table decor are registered one id at a time. Public
 * accessors turn the suppliers into Block arrays, and the grouping methods join those arrays with
 * concat. register() passes the queued entries to the game, and the block constructors inside the
 * helpers' lambdas run only when the registry calls them.
 */
package com.ixnotec.kitchenappliances.block;

import com.ixnotec.kitchenappliances.DeliciousKitchenAppliances;
import com.ixnotec.kitchenappliances.item.ModItems;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Calling any static member, including register(), first runs every field initializer below, so
 * all blocks are queued before BLOCKS.register() executes.
 */
public final class ModBlocks {
	/**
	 * Must stay the first static field: every helper calls BLOCKS.register, and if this were
	 * declared after a registering field it would still be null during class initialization,
	 * throwing NullPointerException. The string is the namespace of every id registered here.
	 */
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create("delicious_kitchen_appliances", Registries.BLOCK);
	/**
	 * Block.box takes coordinates in sixteenths of a block. The bottle spans 6 to 10 on x and z, a
	 * 4/16 footprint centred in the cell, and is 10.6/16 tall. These shapes must be declared above
	 * the table decor fields, or null would be passed in.
	 */
	private static final VoxelShape BOTTLE_SHAPE = Block.box(6.0D, 0.0D, 6.0D, 10.0D, 10.6D, 10.0D);
	/**
	 * The normal glass is 10.6 − 5.4 = 5.2 sixteenths wide and 6 tall. The wine glass below has
	 * the same footprint but is 9.4 tall, and the shot glass is 9.5 − 6.5 = 3 wide and 4.2 tall.
	 */
	private static final VoxelShape NORMAL_GLASS_SHAPE = Block.box(5.4D, 0.0D, 5.4D, 10.6D, 6.0D, 10.6D);
	private static final VoxelShape SHOT_GLASS_SHAPE = Block.box(6.5D, 0.0D, 6.5D, 9.5D, 4.2D, 9.5D);
	private static final VoxelShape WINE_GLASS_SHAPE = Block.box(5.4D, 0.0D, 5.4D, 10.6D, 9.4D, 10.6D);
	/**
	 * Each set gets an id prefix and the helper that builds its blocks, so the helper alone picks
	 * the block class and properties. Both fridge sets share registerFridge and differ only by
	 * prefix. Range and cooktop share registerCooktop, and oven and dishwasher share
	 * registerAppliance. These sets must precede the per-theme constants that read from them.
	 */
	private static final ThemedBlockSet<RegistrySupplier<Block>> STANDARD_FRIDGE_THEMES = ThemedBlockSet.register("fridge", ModBlocks::registerFridge);
	private static final ThemedBlockSet<RegistrySupplier<Block>> AMERICAN_FRIDGE_THEMES = ThemedBlockSet.register("fridge_american", ModBlocks::registerFridge);
	private static final ThemedBlockSet<RegistrySupplier<Block>> RANGE_THEMES = ThemedBlockSet.register("range", ModBlocks::registerCooktop);
	private static final ThemedBlockSet<RegistrySupplier<Block>> SINK_THEMES = ThemedBlockSet.register("sink", ModBlocks::registerSink);
	private static final ThemedBlockSet<RegistrySupplier<Block>> COOKTOP_THEMES = ThemedBlockSet.register("cooktop", ModBlocks::registerCooktop);
	private static final ThemedBlockSet<RegistrySupplier<Block>> OVEN_THEMES = ThemedBlockSet.register("oven", ModBlocks::registerAppliance);
	private static final ThemedBlockSet<RegistrySupplier<Block>> MICROWAVE_THEMES = ThemedBlockSet.register("microwave", ModBlocks::registerMicrowave);
	private static final ThemedBlockSet<RegistrySupplier<Block>> DISHWASHER_THEMES = ThemedBlockSet.register("dishwasher", ModBlocks::registerAppliance);

	/**
	 * Named constants read back from the theme sets by ApplianceTheme, so other code can refer to
	 * one variant directly instead of going through the set.
	 */
	public static final RegistrySupplier<Block> FRIDGE = STANDARD_FRIDGE_THEMES.get(ApplianceTheme.PASTEL);
	public static final RegistrySupplier<Block> FRIDGE_STAINLESS = STANDARD_FRIDGE_THEMES.get(ApplianceTheme.STAINLESS);
	public static final RegistrySupplier<Block> FRIDGE_MINT = STANDARD_FRIDGE_THEMES.get(ApplianceTheme.MINT);
	public static final RegistrySupplier<Block> FRIDGE_SAGE = STANDARD_FRIDGE_THEMES.get(ApplianceTheme.SAGE);
	public static final RegistrySupplier<Block> FRIDGE_YELLOW = STANDARD_FRIDGE_THEMES.get(ApplianceTheme.YELLOW);
	public static final RegistrySupplier<Block> FRIDGE_RED = STANDARD_FRIDGE_THEMES.get(ApplianceTheme.RED);
	public static final RegistrySupplier<Block> FRIDGE_MIDNIGHT = STANDARD_FRIDGE_THEMES.get(ApplianceTheme.MIDNIGHT);
	public static final RegistrySupplier<Block> FRIDGE_NAVY = STANDARD_FRIDGE_THEMES.get(ApplianceTheme.NAVY);
	/**
	 * The American fridges come from their own set, so each theme has a distinct id and block from
	 * the standard fridge of the same theme.
	 */
	public static final RegistrySupplier<Block> FRIDGE_AMERICAN = AMERICAN_FRIDGE_THEMES.get(ApplianceTheme.PASTEL);
	public static final RegistrySupplier<Block> FRIDGE_AMERICAN_STAINLESS = AMERICAN_FRIDGE_THEMES.get(ApplianceTheme.STAINLESS);
	public static final RegistrySupplier<Block> FRIDGE_AMERICAN_MINT = AMERICAN_FRIDGE_THEMES.get(ApplianceTheme.MINT);
	public static final RegistrySupplier<Block> FRIDGE_AMERICAN_SAGE = AMERICAN_FRIDGE_THEMES.get(ApplianceTheme.SAGE);
	public static final RegistrySupplier<Block> FRIDGE_AMERICAN_YELLOW = AMERICAN_FRIDGE_THEMES.get(ApplianceTheme.YELLOW);
	public static final RegistrySupplier<Block> FRIDGE_AMERICAN_RED = AMERICAN_FRIDGE_THEMES.get(ApplianceTheme.RED);
	public static final RegistrySupplier<Block> FRIDGE_AMERICAN_MIDNIGHT = AMERICAN_FRIDGE_THEMES.get(ApplianceTheme.MIDNIGHT);
	public static final RegistrySupplier<Block> FRIDGE_AMERICAN_NAVY = AMERICAN_FRIDGE_THEMES.get(ApplianceTheme.NAVY);
	/**
	 * Cabinet, drawer and upper cabinet families are registered with full literal ids rather than
	 * through a theme set. A new finish needs a field here and an entry in the matching *Variants
	 * method, or it will be missing from that array.
	 */
	public static final RegistrySupplier<Block> COUNTER_CABINET = registerCabinet("counter_cabinet");
	public static final RegistrySupplier<Block> COUNTER_CABINET_QUARTZ_WHITE = registerCabinet("counter_cabinet_quartz_white");
	public static final RegistrySupplier<Block> COUNTER_CABINET_SLATE_CHARCOAL = registerCabinet("counter_cabinet_slate_charcoal");
	public static final RegistrySupplier<Block> COUNTER_CABINET_CONCRETE_OAK = registerCabinet("counter_cabinet_concrete_oak");
	public static final RegistrySupplier<Block> COUNTER_CABINET_MARBLE_CREAM = registerCabinet("counter_cabinet_marble_cream");
	public static final RegistrySupplier<Block> COUNTER_CABINET_GRANITE_NAVY = registerCabinet("counter_cabinet_granite_navy");
	public static final RegistrySupplier<Block> COUNTER_CABINET_TERRAZZO_MINT = registerCabinet("counter_cabinet_terrazzo_mint");
	public static final RegistrySupplier<Block> COUNTER_CABINET_ROSE_BLUSH = registerCabinet("counter_cabinet_rose_blush");
	public static final RegistrySupplier<Block> COUNTER_CABINET_ICE_BLUE = registerCabinet("counter_cabinet_ice_blue");
	public static final RegistrySupplier<Block> COUNTER_CABINET_YELLOW = registerCabinet("counter_cabinet_yellow");
	public static final RegistrySupplier<Block> COUNTER_CABINET_SAGE_GREEN = registerCabinet("counter_cabinet_sage_green");
	public static final RegistrySupplier<Block> COUNTER_CABINET_DEEP_NAVY = registerCabinet("counter_cabinet_deep_navy");
	public static final RegistrySupplier<Block> COUNTER_CABINET_GRAPHITE_STAINLESS = registerCabinet("counter_cabinet_graphite_stainless");
	public static final RegistrySupplier<Block> COUNTER_CABINET_BLACKSTONE_COPPER = registerCabinet("counter_cabinet_blackstone_copper");
	public static final RegistrySupplier<Block> COUNTER_DRAWERS = registerCounterDrawers("counter_drawers");
	public static final RegistrySupplier<Block> COUNTER_DRAWERS_QUARTZ_WHITE = registerCounterDrawers("counter_drawers_quartz_white");
	public static final RegistrySupplier<Block> COUNTER_DRAWERS_SLATE_CHARCOAL = registerCounterDrawers("counter_drawers_slate_charcoal");
	public static final RegistrySupplier<Block> COUNTER_DRAWERS_CONCRETE_OAK = registerCounterDrawers("counter_drawers_concrete_oak");
	public static final RegistrySupplier<Block> COUNTER_DRAWERS_MARBLE_CREAM = registerCounterDrawers("counter_drawers_marble_cream");
	public static final RegistrySupplier<Block> COUNTER_DRAWERS_GRANITE_NAVY = registerCounterDrawers("counter_drawers_granite_navy");
	public static final RegistrySupplier<Block> COUNTER_DRAWERS_TERRAZZO_MINT = registerCounterDrawers("counter_drawers_terrazzo_mint");
	public static final RegistrySupplier<Block> COUNTER_DRAWERS_ROSE_BLUSH = registerCounterDrawers("counter_drawers_rose_blush");
	public static final RegistrySupplier<Block> COUNTER_DRAWERS_ICE_BLUE = registerCounterDrawers("counter_drawers_ice_blue");
	public static final RegistrySupplier<Block> COUNTER_DRAWERS_YELLOW = registerCounterDrawers("counter_drawers_yellow");
	public static final RegistrySupplier<Block> COUNTER_DRAWERS_SAGE_GREEN = registerCounterDrawers("counter_drawers_sage_green");
	public static final RegistrySupplier<Block> COUNTER_DRAWERS_DEEP_NAVY = registerCounterDrawers("counter_drawers_deep_navy");
	public static final RegistrySupplier<Block> COUNTER_DRAWERS_GRAPHITE_STAINLESS = registerCounterDrawers("counter_drawers_graphite_stainless");
	public static final RegistrySupplier<Block> COUNTER_DRAWERS_BLACKSTONE_COPPER = registerCounterDrawers("counter_drawers_blackstone_copper");
	public static final RegistrySupplier<Block> UPPER_CABINET = registerUpperCabinet("upper_cabinet");
	public static final RegistrySupplier<Block> UPPER_CABINET_QUARTZ_WHITE = registerUpperCabinet("upper_cabinet_quartz_white");
	public static final RegistrySupplier<Block> UPPER_CABINET_SLATE_CHARCOAL = registerUpperCabinet("upper_cabinet_slate_charcoal");
	public static final RegistrySupplier<Block> UPPER_CABINET_CONCRETE_OAK = registerUpperCabinet("upper_cabinet_concrete_oak");
	public static final RegistrySupplier<Block> UPPER_CABINET_MARBLE_CREAM = registerUpperCabinet("upper_cabinet_marble_cream");
	public static final RegistrySupplier<Block> UPPER_CABINET_GRANITE_NAVY = registerUpperCabinet("upper_cabinet_granite_navy");
	public static final RegistrySupplier<Block> UPPER_CABINET_TERRAZZO_MINT = registerUpperCabinet("upper_cabinet_terrazzo_mint");
	public static final RegistrySupplier<Block> UPPER_CABINET_ROSE_BLUSH = registerUpperCabinet("upper_cabinet_rose_blush");
	public static final RegistrySupplier<Block> UPPER_CABINET_ICE_BLUE = registerUpperCabinet("upper_cabinet_ice_blue");
	public static final RegistrySupplier<Block> UPPER_CABINET_YELLOW = registerUpperCabinet("upper_cabinet_yellow");
	public static final RegistrySupplier<Block> UPPER_CABINET_SAGE_GREEN = registerUpperCabinet("upper_cabinet_sage_green");
	public static final RegistrySupplier<Block> UPPER_CABINET_DEEP_NAVY = registerUpperCabinet("upper_cabinet_deep_navy");
	public static final RegistrySupplier<Block> UPPER_CABINET_GRAPHITE_STAINLESS = registerUpperCabinet("upper_cabinet_graphite_stainless");
	public static final RegistrySupplier<Block> UPPER_CABINET_BLACKSTONE_COPPER = registerUpperCabinet("upper_cabinet_blackstone_copper");
	/**
	 * Range blocks are built by registerCooktop, so they are CooktopBlock instances and get its
	 * lit-state light level.
	 */
	public static final RegistrySupplier<Block> RANGE = RANGE_THEMES.get(ApplianceTheme.PASTEL);
	public static final RegistrySupplier<Block> RANGE_STAINLESS = RANGE_THEMES.get(ApplianceTheme.STAINLESS);
	public static final RegistrySupplier<Block> RANGE_MINT = RANGE_THEMES.get(ApplianceTheme.MINT);
	public static final RegistrySupplier<Block> RANGE_SAGE = RANGE_THEMES.get(ApplianceTheme.SAGE);
	public static final RegistrySupplier<Block> RANGE_YELLOW = RANGE_THEMES.get(ApplianceTheme.YELLOW);
	public static final RegistrySupplier<Block> RANGE_RED = RANGE_THEMES.get(ApplianceTheme.RED);
	public static final RegistrySupplier<Block> RANGE_MIDNIGHT = RANGE_THEMES.get(ApplianceTheme.MIDNIGHT);
	public static final RegistrySupplier<Block> RANGE_NAVY = RANGE_THEMES.get(ApplianceTheme.NAVY);
	public static final RegistrySupplier<Block> SINK = SINK_THEMES.get(ApplianceTheme.PASTEL);
	public static final RegistrySupplier<Block> SINK_STAINLESS = SINK_THEMES.get(ApplianceTheme.STAINLESS);
	public static final RegistrySupplier<Block> SINK_MINT = SINK_THEMES.get(ApplianceTheme.MINT);
	public static final RegistrySupplier<Block> SINK_SAGE = SINK_THEMES.get(ApplianceTheme.SAGE);
	public static final RegistrySupplier<Block> SINK_YELLOW = SINK_THEMES.get(ApplianceTheme.YELLOW);
	public static final RegistrySupplier<Block> SINK_RED = SINK_THEMES.get(ApplianceTheme.RED);
	public static final RegistrySupplier<Block> SINK_MIDNIGHT = SINK_THEMES.get(ApplianceTheme.MIDNIGHT);
	public static final RegistrySupplier<Block> SINK_NAVY = SINK_THEMES.get(ApplianceTheme.NAVY);
	public static final RegistrySupplier<Block> COOKTOP = COOKTOP_THEMES.get(ApplianceTheme.PASTEL);
	public static final RegistrySupplier<Block> COOKTOP_STAINLESS = COOKTOP_THEMES.get(ApplianceTheme.STAINLESS);
	public static final RegistrySupplier<Block> COOKTOP_MINT = COOKTOP_THEMES.get(ApplianceTheme.MINT);
	public static final RegistrySupplier<Block> COOKTOP_SAGE = COOKTOP_THEMES.get(ApplianceTheme.SAGE);
	public static final RegistrySupplier<Block> COOKTOP_YELLOW = COOKTOP_THEMES.get(ApplianceTheme.YELLOW);
	public static final RegistrySupplier<Block> COOKTOP_RED = COOKTOP_THEMES.get(ApplianceTheme.RED);
	public static final RegistrySupplier<Block> COOKTOP_MIDNIGHT = COOKTOP_THEMES.get(ApplianceTheme.MIDNIGHT);
	public static final RegistrySupplier<Block> COOKTOP_NAVY = COOKTOP_THEMES.get(ApplianceTheme.NAVY);
	/**
	 * The three cookware blocks have no themed variants; each has its own helper because the three
	 * differ in base block and strength.
	 */
	public static final RegistrySupplier<Block> COOKING_POT = registerCookingPot("cooking_pot");
	public static final RegistrySupplier<Block> SAUCE_PAN = registerSaucePan("sauce_pan");
	public static final RegistrySupplier<Block> MIXER = registerMixer("mixer");
	/**
	 * Microwaves use registerMicrowave, which differs from registerAppliance only by noOcclusion.
	 */
	public static final RegistrySupplier<Block> MICROWAVE = MICROWAVE_THEMES.get(ApplianceTheme.PASTEL);
	public static final RegistrySupplier<Block> MICROWAVE_STAINLESS = MICROWAVE_THEMES.get(ApplianceTheme.STAINLESS);
	public static final RegistrySupplier<Block> MICROWAVE_MINT = MICROWAVE_THEMES.get(ApplianceTheme.MINT);
	public static final RegistrySupplier<Block> MICROWAVE_SAGE = MICROWAVE_THEMES.get(ApplianceTheme.SAGE);
	public static final RegistrySupplier<Block> MICROWAVE_YELLOW = MICROWAVE_THEMES.get(ApplianceTheme.YELLOW);
	public static final RegistrySupplier<Block> MICROWAVE_RED = MICROWAVE_THEMES.get(ApplianceTheme.RED);
	public static final RegistrySupplier<Block> MICROWAVE_MIDNIGHT = MICROWAVE_THEMES.get(ApplianceTheme.MIDNIGHT);
	public static final RegistrySupplier<Block> MICROWAVE_NAVY = MICROWAVE_THEMES.get(ApplianceTheme.NAVY);
	/**
	 * Oven and dishwasher variants are plain ApplianceBlock instances from registerAppliance.
	 */
	public static final RegistrySupplier<Block> OVEN = OVEN_THEMES.get(ApplianceTheme.PASTEL);
	public static final RegistrySupplier<Block> OVEN_STAINLESS = OVEN_THEMES.get(ApplianceTheme.STAINLESS);
	public static final RegistrySupplier<Block> OVEN_MINT = OVEN_THEMES.get(ApplianceTheme.MINT);
	public static final RegistrySupplier<Block> OVEN_SAGE = OVEN_THEMES.get(ApplianceTheme.SAGE);
	public static final RegistrySupplier<Block> OVEN_YELLOW = OVEN_THEMES.get(ApplianceTheme.YELLOW);
	public static final RegistrySupplier<Block> OVEN_RED = OVEN_THEMES.get(ApplianceTheme.RED);
	public static final RegistrySupplier<Block> OVEN_MIDNIGHT = OVEN_THEMES.get(ApplianceTheme.MIDNIGHT);
	public static final RegistrySupplier<Block> OVEN_NAVY = OVEN_THEMES.get(ApplianceTheme.NAVY);
	public static final RegistrySupplier<Block> DISHWASHER = DISHWASHER_THEMES.get(ApplianceTheme.PASTEL);
	public static final RegistrySupplier<Block> DISHWASHER_STAINLESS = DISHWASHER_THEMES.get(ApplianceTheme.STAINLESS);
	public static final RegistrySupplier<Block> DISHWASHER_MINT = DISHWASHER_THEMES.get(ApplianceTheme.MINT);
	public static final RegistrySupplier<Block> DISHWASHER_SAGE = DISHWASHER_THEMES.get(ApplianceTheme.SAGE);
	public static final RegistrySupplier<Block> DISHWASHER_YELLOW = DISHWASHER_THEMES.get(ApplianceTheme.YELLOW);
	public static final RegistrySupplier<Block> DISHWASHER_RED = DISHWASHER_THEMES.get(ApplianceTheme.RED);
	public static final RegistrySupplier<Block> DISHWASHER_MIDNIGHT = DISHWASHER_THEMES.get(ApplianceTheme.MIDNIGHT);
	public static final RegistrySupplier<Block> DISHWASHER_NAVY = DISHWASHER_THEMES.get(ApplianceTheme.NAVY);

	/**
	 * Every table decor block is a TableDecorBlock, and only the shape argument sets the variants
	 * apart. All seven bottles pass the same BOTTLE_SHAPE instance.
	 */
	public static final RegistrySupplier<Block> WINE_BOTTLE = registerTableDecor("wine_bottle", BOTTLE_SHAPE);
	public static final RegistrySupplier<Block> SODA_POP_BOTTLE = registerTableDecor("soda_pop_bottle", BOTTLE_SHAPE);
	public static final RegistrySupplier<Block> SPIRITS_BOTTLE = registerTableDecor("spirits_bottle", BOTTLE_SHAPE);
	public static final RegistrySupplier<Block> CHAMPAGNE_BOTTLE = registerTableDecor("champagne_bottle", BOTTLE_SHAPE);
	public static final RegistrySupplier<Block> WATER_BOTTLE = registerTableDecor("water_bottle", BOTTLE_SHAPE);
	public static final RegistrySupplier<Block> BEER_BOTTLE = registerTableDecor("beer_bottle", BOTTLE_SHAPE);
	public static final RegistrySupplier<Block> COKE_BOTTLE = registerTableDecor("coke_bottle", BOTTLE_SHAPE);
	public static final RegistrySupplier<Block> NORMAL_GLASS = registerTableDecor("normal_glass", NORMAL_GLASS_SHAPE);
	public static final RegistrySupplier<Block> SHOT_GLASS = registerTableDecor("shot_glass", SHOT_GLASS_SHAPE);
	public static final RegistrySupplier<Block> WINE_GLASS = registerTableDecor("wine_glass", WINE_GLASS_SHAPE);

	/**
	 * Only static members are used, so construction is blocked.
	 */
	private ModBlocks() {
	}

	/**
	 * Returns the standard fridges in the order asList gives them. Each entry comes from get() on
	 * its supplier at call time, so the block must already be registered.
	 */
	public static Block[] standardFridgeVariants() {
		return resolve(STANDARD_FRIDGE_THEMES.asList());
	}

	public static Block[] americanFridgeVariants() {
		return resolve(AMERICAN_FRIDGE_THEMES.asList());
	}

	/**
	 * Standard fridges fill the front of the array and American fridges follow. With n themes in
	 * each set, the American PASTEL fridge sits at index n.
	 */
	public static Block[] fridgeVariants() {
		return concat(standardFridgeVariants(), americanFridgeVariants());
	}

	/**
	 * The array order matches the argument order here, starting with the plain counter_cabinet at
	 * index 0, so 14 entries come back.
	 */
	public static Block[] counterCabinetVariants() {
		return resolve(
				COUNTER_CABINET,
				COUNTER_CABINET_QUARTZ_WHITE,
				COUNTER_CABINET_SLATE_CHARCOAL,
				COUNTER_CABINET_CONCRETE_OAK,
				COUNTER_CABINET_MARBLE_CREAM,
				COUNTER_CABINET_GRANITE_NAVY,
				COUNTER_CABINET_TERRAZZO_MINT,
				COUNTER_CABINET_ROSE_BLUSH,
				COUNTER_CABINET_ICE_BLUE,
				COUNTER_CABINET_YELLOW,
				COUNTER_CABINET_SAGE_GREEN,
				COUNTER_CABINET_DEEP_NAVY,
				COUNTER_CABINET_GRAPHITE_STAINLESS,
				COUNTER_CABINET_BLACKSTONE_COPPER
		);
	}

	/**
	 * Same 14-entry layout as counterCabinetVariants, with the plain counter_drawers first.
	 */
	public static Block[] counterDrawerVariants() {
		return resolve(
				COUNTER_DRAWERS,
				COUNTER_DRAWERS_QUARTZ_WHITE,
				COUNTER_DRAWERS_SLATE_CHARCOAL,
				COUNTER_DRAWERS_CONCRETE_OAK,
				COUNTER_DRAWERS_MARBLE_CREAM,
				COUNTER_DRAWERS_GRANITE_NAVY,
				COUNTER_DRAWERS_TERRAZZO_MINT,
				COUNTER_DRAWERS_ROSE_BLUSH,
				COUNTER_DRAWERS_ICE_BLUE,
				COUNTER_DRAWERS_YELLOW,
				COUNTER_DRAWERS_SAGE_GREEN,
				COUNTER_DRAWERS_DEEP_NAVY,
				COUNTER_DRAWERS_GRAPHITE_STAINLESS,
				COUNTER_DRAWERS_BLACKSTONE_COPPER
		);
	}

	/**
	 * Same 14-entry layout again, with the plain upper_cabinet first.
	 */
	public static Block[] upperCabinetVariants() {
		return resolve(
				UPPER_CABINET,
				UPPER_CABINET_QUARTZ_WHITE,
				UPPER_CABINET_SLATE_CHARCOAL,
				UPPER_CABINET_CONCRETE_OAK,
				UPPER_CABINET_MARBLE_CREAM,
				UPPER_CABINET_GRANITE_NAVY,
				UPPER_CABINET_TERRAZZO_MINT,
				UPPER_CABINET_ROSE_BLUSH,
				UPPER_CABINET_ICE_BLUE,
				UPPER_CABINET_YELLOW,
				UPPER_CABINET_SAGE_GREEN,
				UPPER_CABINET_DEEP_NAVY,
				UPPER_CABINET_GRAPHITE_STAINLESS,
				UPPER_CABINET_BLACKSTONE_COPPER
		);
	}

	/**
	 * Each of these per-family accessors resolves its theme set through the List overload of
	 * resolve and allocates a fresh array on every call.
	 */
	public static Block[] rangeVariants() {
		return resolve(RANGE_THEMES.asList());
	}

	public static Block[] sinkVariants() {
		return resolve(SINK_THEMES.asList());
	}

	public static Block[] cooktopVariants() {
		return resolve(COOKTOP_THEMES.asList());
	}

	public static Block[] ovenVariants() {
		return resolve(OVEN_THEMES.asList());
	}

	public static Block[] microwaveVariants() {
		return resolve(MICROWAVE_THEMES.asList());
	}

	public static Block[] dishwasherVariants() {
		return resolve(DISHWASHER_THEMES.asList());
	}

	/**
	 * Joins four groups in this order. With the three 14-entry cabinet families, the result holds
	 * the fridge count plus 42 blocks, and fridges come first.
	 */
	public static Block[] storageAndCounterBlocks() {
		return concat(
				fridgeVariants(),
				counterCabinetVariants(),
				counterDrawerVariants(),
				upperCabinetVariants()
		);
	}

	/**
	 * Range, sink, cooktop and oven variants, in that order. Because each part resolves again,
	 * every call builds new arrays.
	 */
	public static Block[] cookingSuiteBlocks() {
		return concat(
				rangeVariants(),
				sinkVariants(),
				cooktopVariants(),
				ovenVariants()
		);
	}

	/**
	 * Uses the varargs overload, so the array is exactly [pot, pan, mixer].
	 */
	public static Block[] cookwareBlocks() {
		return resolve(COOKING_POT, SAUCE_PAN, MIXER);
	}

	/**
	 * Microwaves first, then dishwashers.
	 */
	public static Block[] utilityApplianceBlocks() {
		return concat(
				microwaveVariants(),
				dishwasherVariants()
		);
	}

	/**
	 * Seven bottles followed by the three glasses, so the glasses occupy indices 7 to 9.
	 */
	public static Block[] tableDecorBlocks() {
		return resolve(
				WINE_BOTTLE,
				SODA_POP_BOTTLE,
				SPIRITS_BOTTLE,
				CHAMPAGNE_BOTTLE,
				WATER_BOTTLE,
				BEER_BOTTLE,
				COKE_BOTTLE,
				NORMAL_GLASS,
				SHOT_GLASS,
				WINE_GLASS
		);
	}

	/**
	 * Registers a lazy factory under name, then the block item under the same id, and returns the
	 * block supplier. The block copies every property of the iron block. strength(3.0F) then sets
	 * both hardness and blast resistance to 3.0. Occlusion is left on, so the block hides
	 * neighbouring faces like a full cube.
	 */
	private static RegistrySupplier<Block> registerAppliance(String name) {
		RegistrySupplier<Block> block = BLOCKS.register(name, () -> new ApplianceBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).strength(3.0F)));
		ModItems.registerBlockItem(name, block);
		return block;
	}

	/**
	 * Same as registerAppliance plus noOcclusion, so faces next to the block still render and
	 * light is not blocked as a full cube would block it.
	 */
	private static RegistrySupplier<Block> registerMicrowave(String name) {
		RegistrySupplier<Block> block = BLOCKS.register(name, () -> new ApplianceBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).strength(3.0F).noOcclusion()));
		ModItems.registerBlockItem(name, block);
		return block;
	}

	/**
	 * Cabinets start from oak plank properties, with hardness and resistance both set to 2.5, and
	 * build a CounterCabinetBlock.
	 */
	private static RegistrySupplier<Block> registerCabinet(String name) {
		RegistrySupplier<Block> block = BLOCKS.register(name, () -> new CounterCabinetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).strength(2.5F)));
		ModItems.registerBlockItem(name, block);
		return block;
	}

	/**
	 * Upper cabinets build a WallCabinetBlock with the same plank base and 2.5 strength, and add
	 * noOcclusion, unlike the counter cabinets and drawers.
	 */
	private static RegistrySupplier<Block> registerUpperCabinet(String name) {
		RegistrySupplier<Block> block = BLOCKS.register(name, () -> new WallCabinetBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).strength(2.5F).noOcclusion()));
		ModItems.registerBlockItem(name, block);
		return block;
	}

	/**
	 * Drawers match the counter cabinet properties exactly, differing only in the block class.
	 */
	private static RegistrySupplier<Block> registerCounterDrawers(String name) {
		RegistrySupplier<Block> block = BLOCKS.register(name, () -> new CounterDrawersBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.OAK_PLANKS).strength(2.5F)));
		ModItems.registerBlockItem(name, block);
		return block;
	}

	/**
	 * The light function is evaluated per block state. A state with LIT true emits level 12, and
	 * any other state emits 0. It reads CooktopBlock.LIT, so the block built here must have that
	 * property in its state definition, or getValue fails.
	 */
	private static RegistrySupplier<Block> registerCooktop(String name) {
		RegistrySupplier<Block> block = BLOCKS.register(name,
				() -> new CooktopBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)
						.strength(3.0F)
						.lightLevel(state -> state.getValue(CooktopBlock.LIT) ? 12 : 0)));
		// As in every helper, the block item is queued right after the block under the identical
		// id, and the block supplier is handed to it.
		ModItems.registerBlockItem(name, block);
		return block;
	}

	/**
	 * Cooking pots copy cauldron properties, then add noOcclusion and set strength to 2.0.
	 */
	private static RegistrySupplier<Block> registerCookingPot(String name) {
		RegistrySupplier<Block> block = BLOCKS.register(name,
				() -> new CookingPotBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CAULDRON)
						.noOcclusion()
						.strength(2.0F)));
		ModItems.registerBlockItem(name, block);
		return block;
	}

	/**
	 * Sinks use iron properties at strength 3.0 and keep occlusion on, like registerAppliance, but
	 * build a SinkBlock.
	 */
	private static RegistrySupplier<Block> registerSink(String name) {
		RegistrySupplier<Block> block = BLOCKS.register(name, () -> new SinkBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).strength(3.0F)));
		ModItems.registerBlockItem(name, block);
		return block;
	}

	/**
	 * Same as registerCookingPot apart from a strength of 1.8 and the SaucePanBlock class.
	 */
	private static RegistrySupplier<Block> registerSaucePan(String name) {
		RegistrySupplier<Block> block = BLOCKS.register(name,
				() -> new SaucePanBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.CAULDRON)
						.noOcclusion()
						.strength(1.8F)));
		ModItems.registerBlockItem(name, block);
		return block;
	}

	/**
	 * The mixer uses iron properties at 3.0 with noOcclusion. The builder calls are chained in a
	 * different order from the others, but the result is the same.
	 */
	private static RegistrySupplier<Block> registerMixer(String name) {
		RegistrySupplier<Block> block = BLOCKS.register(name,
				() -> new MixerBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK)
						.strength(3.0F)
						.noOcclusion()));
		ModItems.registerBlockItem(name, block);
		return block;
	}

	/**
	 * shape is captured by the lambda and passed to the TableDecorBlock constructor when the
	 * registry builds the block. Glass properties with noOcclusion and strength 0.4 make these the
	 * weakest blocks registered here.
	 */
	private static RegistrySupplier<Block> registerTableDecor(String name, VoxelShape shape) {
		RegistrySupplier<Block> block = BLOCKS.register(name, () -> new TableDecorBlock(
				BlockBehaviour.Properties.ofFullCopy(Blocks.GLASS).noOcclusion().strength(0.4F),
				shape
		));
		ModItems.registerBlockItem(name, block);
		return block;
	}

	/**
	 * Fridges are the strongest blocks registered here, with hardness and resistance both at 3.5,
	 * and they skip occlusion.
	 */
	private static RegistrySupplier<Block> registerFridge(String name) {
		RegistrySupplier<Block> block = BLOCKS.register(name, () -> new FridgeBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.IRON_BLOCK).strength(3.5F).noOcclusion()));
		ModItems.registerBlockItem(name, block);
		return block;
	}

	/**
	 * Calls get() on each supplier in list order. An empty list yields a zero-length array.
	 */
	private static Block[] resolve(List<RegistrySupplier<Block>> suppliers) {
		return suppliers.stream().map(Supplier::get).toArray(Block[]::new);
	}

	@SafeVarargs
	private static Block[] resolve(RegistrySupplier<Block>... suppliers) {
		// Fills a sized array by index, so the output order equals the argument order.
		Block[] blocks = new Block[suppliers.length];
		for (int i = 0; i < suppliers.length; i++) {
			blocks[i] = suppliers[i].get();
		}
		return blocks;
	}

	/**
	 * Two passes over the groups. The first sums the lengths to size the result once. The second
	 * copies each group at a running offset. For groups of length 8 and 8, the first copy fills
	 * indices 0 to 7 and the second starts at offset 8, giving 16 entries.
	 */
	private static Block[] concat(Block[]... groups) {
		int totalLength = 0;
		for (Block[] group : groups) {
			totalLength += group.length;
		}
		Block[] blocks = new Block[totalLength];
		int offset = 0;
		for (Block[] group : groups) {
			System.arraycopy(group, 0, blocks, offset, group.length);
			offset += group.length;
		}
		return blocks;
	}

	/**
	 * Hands the deferred register to the platform so the queued block factories run when the game
	 * builds its block registry. Since this is a static method, calling it also triggers the class
	 * initialization that queues every entry above.
	 */
	public static void register() {
		BLOCKS.register();
		// Logs after the hand-off. The entries themselves are created later by the registry.
		DeliciousKitchenAppliances.LOGGER.info("Registering blocks for {}", "delicious_kitchen_appliances");
	}
}
