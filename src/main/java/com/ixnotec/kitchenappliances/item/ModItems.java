/*
 * Declares the mod's item registry: twelve food items built by one helper, a public block-item
 * helper, and a vanilla written book generated as an in-game manual. Registered items are held as
 * suppliers and only resolved with get(), so the grouping arrays must be read after
 * ITEMS.register() has run. The manual is assembled from a tree of translatable components:
 * createKitchenManualContent lists the pages in order, page helpers build a title plus body lines,
 * and small styling helpers format each line. giveKitchenManualOnce relies on a player tag as its
 * only record that the book has already been handed out.
 */
package com.ixnotec.kitchenappliances.item;

import com.ixnotec.kitchenappliances.DeliciousKitchenAppliances;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.Filterable;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.WrittenBookContent;
import net.minecraft.world.level.block.Block;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create("delicious_kitchen_appliances", Registries.ITEM);

    /**
     * Entity tag added to the player after the manual is given; its presence is the only check
     * that stops a second copy.
     */
    private static final String MANUAL_GRANTED_TAG = "dka_manual_granted";

    /**
     * Arguments are nutrition points, saturation modifier and whether the food can be eaten at
     * full hunger; vanilla derives saturation as nutrition × modifier × 2, so this one restores 5
     * hunger and 5 × 0.6 × 2 = 6 saturation.
     */
    public static final RegistrySupplier<Item> SPIEGELEI = registerFoodItem("spiegelei", 5, 0.6F, false);
    public static final RegistrySupplier<Item> HEARTY_STEW = registerFoodItem("hearty_stew", 8, 0.9F, true);
    public static final RegistrySupplier<Item> FRUIT_COCKTAIL = registerFoodItem("fruit_cocktail", 7, 0.8F, true);
    public static final RegistrySupplier<Item> BERRY_FIZZ = registerFoodItem("berry_fizz", 6, 0.7F, true);
    public static final RegistrySupplier<Item> MELON_SPLASH = registerFoodItem("melon_splash", 7, 0.8F, true);
    public static final RegistrySupplier<Item> CHORUS_TWIST = registerFoodItem("chorus_twist", 8, 0.9F, true);
    public static final RegistrySupplier<Item> GARDEN_SOUP = registerFoodItem("garden_soup", 8, 0.9F, true);
    public static final RegistrySupplier<Item> MUSHROOM_SOUP = registerFoodItem("mushroom_soup", 8, 0.9F, true);
    public static final RegistrySupplier<Item> FISH_CHOWDER = registerFoodItem("fish_chowder", 9, 1.0F, true);
    public static final RegistrySupplier<Item> BACON_AND_EGGS = registerFoodItem("bacon_and_eggs", 9, 0.95F, false);
    public static final RegistrySupplier<Item> STEAK_AND_EGGS = registerFoodItem("steak_and_eggs", 10, 1.05F, false);
    public static final RegistrySupplier<Item> MUSHROOM_OMELETTE = registerFoodItem("mushroom_omelette", 7, 0.85F, false);

    private ModItems() {
    }

    /**
     * The block supplier is read only inside the item supplier, so the block must be registered by
     * the time the item registry resolves this entry.
     */
    public static RegistrySupplier<Item> registerBlockItem(String name, RegistrySupplier<Block> block) {
        return ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    private static RegistrySupplier<Item> registerFoodItem(
            String name,
            int nutrition,
            float saturationModifier,
            boolean alwaysEdible
    ) {
        // The supplier runs at registration time and creates a new builder for each item, so no
        // food settings are shared between items.
        return ITEMS.register(name, () -> {
            FoodProperties.Builder builder = new FoodProperties.Builder()
                    .nutrition(nutrition)
                    .saturationModifier(saturationModifier);

            // The four pan meals pass false and cannot be eaten at full hunger; every other meal
            // can.
            if (alwaysEdible) {
                builder.alwaysEdible();
            }

            // All food items stack to 16.
            return new Item(new Item.Properties()
                    .stacksTo(16)
                    .food(builder.build()));
        });
    }

    /**
     * Produces a plain vanilla written book carrying generated content rather than a registered
     * mod item; each call rebuilds the content, so returned stacks share nothing.
     */
    public static ItemStack createKitchenManualStack() {
        ItemStack stack = new ItemStack(Items.WRITTEN_BOOK);
        stack.set(DataComponents.WRITTEN_BOOK_CONTENT, createKitchenManualContent());
        return stack;
    }

    /**
     * Runs on the server for one player; the tag is checked first and set last, so a player who
     * already has it gets nothing.
     */
    public static void giveKitchenManualOnce(ServerPlayer player) {
        if (player.getTags().contains(MANUAL_GRANTED_TAG)) {
            return;
        }

        ItemStack manual = createKitchenManualStack();
        // Inventory insertion can consume part of the stack it is given, so a copy is inserted and
        // the untouched original stays available to drop.
        if (!player.getInventory().add(manual.copy())) {
            // With no room left, the manual is spawned into the world near the player instead of
            // being lost.
            player.drop(manual, false);
        }

        // Set even when the book was dropped, so a full inventory still counts as delivered.
        player.addTag(MANUAL_GRANTED_TAG);
    }

    /**
     * Same four items as the mixer page of the manual; each get() resolves the registered item, so
     * this is only valid after registration.
     */
    public static Item[] cocktailItems() {
        return new Item[]{FRUIT_COCKTAIL.get(), BERRY_FIZZ.get(), MELON_SPLASH.get(), CHORUS_TWIST.get()};
    }

    /**
     * The four meals listed on the cooking-pot page of the manual.
     */
    public static Item[] potMealItems() {
        return new Item[]{HEARTY_STEW.get(), GARDEN_SOUP.get(), MUSHROOM_SOUP.get(), FISH_CHOWDER.get()};
    }

    /**
     * The four meals listed on the sauce-pan page, matching the food items registered with
     * alwaysEdible false.
     */
    public static Item[] panMealItems() {
        return new Item[]{SPIEGELEI.get(), BACON_AND_EGGS.get(), STEAK_AND_EGGS.get(), MUSHROOM_OMELETTE.get()};
    }

    /**
     * All twelve meals in declaration order; the creative listings use this order directly.
     */
    public static Item[] kitchenMealItems() {
        return new Item[]{
                SPIEGELEI.get(),
                HEARTY_STEW.get(),
                FRUIT_COCKTAIL.get(),
                BERRY_FIZZ.get(),
                MELON_SPLASH.get(),
                CHORUS_TWIST.get(),
                GARDEN_SOUP.get(),
                MUSHROOM_SOUP.get(),
                FISH_CHOWDER.get(),
                BACON_AND_EGGS.get(),
                STEAK_AND_EGGS.get(),
                MUSHROOM_OMELETTE.get()
        };
    }

    /**
     * Title and author are flattened to plain strings when the book is built, while pages stay
     * translatable components and are localized when displayed. Pages run in a fixed order:
     * welcome, getting started, fridge, freshness, one page per appliance, a crafting section with
     * a style-conversion guide and one grid per craftable, then a recipes section with one page
     * per meal type, for 36 pages in total.
     */
    private static WrittenBookContent createKitchenManualContent() {
        // Generation 0 marks the book as an original, and the final true marks the content as
        // already resolved, so the game does not run its component resolution pass over these
        // pages.
        return new WrittenBookContent(
                Filterable.passThrough(translatedString("item.delicious_kitchen_appliances.kitchen_manual")),
                translatedString("book.delicious_kitchen_appliances.manual.author"),
                0,
                List.of(
                        appliancePage(
                                "book.delicious_kitchen_appliances.manual.page.welcome.title",
                                "book.delicious_kitchen_appliances.manual.page.welcome.body"
                        ),
                        guidePage(
                                "book.delicious_kitchen_appliances.manual.page.getting_started.title",
                                "book.delicious_kitchen_appliances.manual.page.getting_started.body"
                        ),
                        appliancePage(
                                "block.delicious_kitchen_appliances.fridge",
                                "book.delicious_kitchen_appliances.manual.page.fridge.body"
                        ),
                        freshnessPage(),
                        appliancePage(
                                "block.delicious_kitchen_appliances.counter_cabinet",
                                "book.delicious_kitchen_appliances.manual.page.counter_cabinet.body"
                        ),
                        appliancePage(
                                "block.delicious_kitchen_appliances.counter_drawers",
                                "book.delicious_kitchen_appliances.manual.page.counter_drawers.body"
                        ),
                        appliancePage(
                                "block.delicious_kitchen_appliances.upper_cabinet",
                                "book.delicious_kitchen_appliances.manual.page.upper_cabinet.body"
                        ),
                        appliancePage(
                                "block.delicious_kitchen_appliances.sink",
                                "book.delicious_kitchen_appliances.manual.page.sink.body"
                        ),
                        appliancePage(
                                "block.delicious_kitchen_appliances.range",
                                "book.delicious_kitchen_appliances.manual.page.range.body"
                        ),
                        appliancePage(
                                "block.delicious_kitchen_appliances.cooktop",
                                "book.delicious_kitchen_appliances.manual.page.cooktop.body"
                        ),
                        appliancePage(
                                "block.delicious_kitchen_appliances.oven",
                                "book.delicious_kitchen_appliances.manual.page.oven.body"
                        ),
                        appliancePage(
                                "item.delicious_kitchen_appliances.mixer",
                                "book.delicious_kitchen_appliances.manual.page.mixer.body"
                        ),
                        appliancePage(
                                "item.delicious_kitchen_appliances.cooking_pot",
                                "book.delicious_kitchen_appliances.manual.page.cooking_pot.body"
                        ),
                        appliancePage(
                                "item.delicious_kitchen_appliances.sauce_pan",
                                "book.delicious_kitchen_appliances.manual.page.sauce_pan.body"
                        ),
                        appliancePage(
                                "item.delicious_kitchen_appliances.microwave",
                                "book.delicious_kitchen_appliances.manual.page.microwave.body"
                        ),
                        appliancePage(
                                "item.delicious_kitchen_appliances.dishwasher",
                                "book.delicious_kitchen_appliances.manual.page.dishwasher.body"
                        ),
                        sectionPage(
                                "book.delicious_kitchen_appliances.manual.section.crafting.title",
                                "book.delicious_kitchen_appliances.manual.section.crafting.body",
                                ChatFormatting.DARK_BLUE
                        ),
                        guidePage(
                                "book.delicious_kitchen_appliances.manual.page.style_conversion.title",
                                "book.delicious_kitchen_appliances.manual.page.style_conversion.body"
                        ),
                        craftingPage(
                                "block.delicious_kitchen_appliances.counter_cabinet",
                                "PPP",
                                "S S",
                                "PPP",
                                new CraftingKey('P', "block.minecraft.oak_planks"),
                                new CraftingKey('S', "block.minecraft.smooth_stone_slab")
                        ),
                        craftingPage(
                                "block.delicious_kitchen_appliances.upper_cabinet",
                                "PPP",
                                "S S",
                                "   ",
                                new CraftingKey('P', "block.minecraft.oak_planks"),
                                new CraftingKey('S', "block.minecraft.smooth_stone_slab")
                        ),
                        craftingPage(
                                "block.delicious_kitchen_appliances.counter_drawers",
                                "PPP",
                                "SCS",
                                "PPP",
                                new CraftingKey('P', "block.minecraft.oak_planks"),
                                new CraftingKey('S', "block.minecraft.smooth_stone_slab"),
                                new CraftingKey('C', "block.minecraft.chest")
                        ),
                        craftingPage(
                                "block.delicious_kitchen_appliances.fridge",
                                "III",
                                "ICI",
                                "III",
                                new CraftingKey('I', "item.minecraft.iron_ingot"),
                                new CraftingKey('C', "block.minecraft.chest")
                        ),
                        craftingPage(
                                "block.delicious_kitchen_appliances.fridge_american",
                                "III",
                                "FCI",
                                "III",
                                new CraftingKey('I', "item.minecraft.iron_ingot"),
                                new CraftingKey('F', "block.delicious_kitchen_appliances.fridge"),
                                new CraftingKey('C', "block.minecraft.chest")
                        ),
                        craftingPage(
                                "block.delicious_kitchen_appliances.sink",
                                "I I",
                                "ICI",
                                "PPP",
                                new CraftingKey('I', "item.minecraft.iron_ingot"),
                                new CraftingKey('C', "block.minecraft.cauldron"),
                                new CraftingKey('P', "block.minecraft.oak_planks")
                        ),
                        craftingPage(
                                "block.delicious_kitchen_appliances.range",
                                "III",
                                "IFI",
                                "III",
                                new CraftingKey('I', "item.minecraft.iron_ingot"),
                                new CraftingKey('F', "block.minecraft.furnace")
                        ),
                        craftingPage(
                                "block.delicious_kitchen_appliances.cooktop",
                                "III",
                                "ICI",
                                "   ",
                                new CraftingKey('I', "item.minecraft.iron_ingot"),
                                new CraftingKey('C', "item.minecraft.coal")
                        ),
                        craftingPage(
                                "block.delicious_kitchen_appliances.oven",
                                "III",
                                "IFI",
                                "I I",
                                new CraftingKey('I', "item.minecraft.iron_ingot"),
                                new CraftingKey('F', "block.minecraft.furnace")
                        ),
                        craftingPage(
                                "item.delicious_kitchen_appliances.mixer",
                                "IGI",
                                "IBI",
                                " P ",
                                new CraftingKey('I', "item.minecraft.iron_ingot"),
                                new CraftingKey('G', "block.minecraft.glass_pane"),
                                new CraftingKey('B', "item.minecraft.bucket"),
                                new CraftingKey('P', "block.minecraft.oak_planks")
                        ),
                        craftingPage(
                                "item.delicious_kitchen_appliances.cooking_pot",
                                "I I",
                                "I I",
                                "III",
                                new CraftingKey('I', "item.minecraft.iron_ingot")
                        ),
                        craftingPage(
                                "item.delicious_kitchen_appliances.sauce_pan",
                                "II ",
                                "IS ",
                                "   ",
                                new CraftingKey('I', "item.minecraft.iron_ingot"),
                                new CraftingKey('S', "item.minecraft.stick")
                        ),
                        craftingPage(
                                "item.delicious_kitchen_appliances.microwave",
                                "III",
                                "IGI",
                                "III",
                                new CraftingKey('I', "item.minecraft.iron_ingot"),
                                new CraftingKey('G', "block.minecraft.glass_pane")
                        ),
                        craftingPage(
                                "item.delicious_kitchen_appliances.dishwasher",
                                "III",
                                "IWI",
                                "III",
                                new CraftingKey('I', "item.minecraft.iron_ingot"),
                                new CraftingKey('W', "item.minecraft.water_bucket")
                        ),
                        sectionPage(
                                "book.delicious_kitchen_appliances.manual.section.recipes.title",
                                "book.delicious_kitchen_appliances.manual.section.recipes.body",
                                ChatFormatting.DARK_RED
                        ),
                        recipeTypePage(
                                "book.delicious_kitchen_appliances.manual.page.cocktails.title",
                                "item.delicious_kitchen_appliances.mixer",
                                new RecipeEntry("item.delicious_kitchen_appliances.fruit_cocktail", "book.delicious_kitchen_appliances.manual.recipe.fruit_cocktail.ingredients"),
                                new RecipeEntry("item.delicious_kitchen_appliances.berry_fizz", "book.delicious_kitchen_appliances.manual.recipe.berry_fizz.ingredients"),
                                new RecipeEntry("item.delicious_kitchen_appliances.melon_splash", "book.delicious_kitchen_appliances.manual.recipe.melon_splash.ingredients"),
                                new RecipeEntry("item.delicious_kitchen_appliances.chorus_twist", "book.delicious_kitchen_appliances.manual.recipe.chorus_twist.ingredients")
                        ),
                        recipeTypePage(
                                "book.delicious_kitchen_appliances.manual.page.pot_meals.title",
                                "item.delicious_kitchen_appliances.cooking_pot",
                                new RecipeEntry("item.delicious_kitchen_appliances.hearty_stew", "book.delicious_kitchen_appliances.manual.recipe.hearty_stew.ingredients"),
                                new RecipeEntry("item.delicious_kitchen_appliances.garden_soup", "book.delicious_kitchen_appliances.manual.recipe.garden_soup.ingredients"),
                                new RecipeEntry("item.delicious_kitchen_appliances.mushroom_soup", "book.delicious_kitchen_appliances.manual.recipe.mushroom_soup.ingredients"),
                                new RecipeEntry("item.delicious_kitchen_appliances.fish_chowder", "book.delicious_kitchen_appliances.manual.recipe.fish_chowder.ingredients")
                        ),
                        recipeTypePage(
                                "book.delicious_kitchen_appliances.manual.page.pan_meals.title",
                                "item.delicious_kitchen_appliances.sauce_pan",
                                new RecipeEntry("item.delicious_kitchen_appliances.spiegelei", "book.delicious_kitchen_appliances.manual.recipe.spiegelei.ingredients"),
                                new RecipeEntry("item.delicious_kitchen_appliances.bacon_and_eggs", "book.delicious_kitchen_appliances.manual.recipe.bacon_and_eggs.ingredients"),
                                new RecipeEntry("item.delicious_kitchen_appliances.steak_and_eggs", "book.delicious_kitchen_appliances.manual.recipe.steak_and_eggs.ingredients"),
                                new RecipeEntry("item.delicious_kitchen_appliances.mushroom_omelette", "book.delicious_kitchen_appliances.manual.recipe.mushroom_omelette.ingredients")
                        )
                ),
                true
        );
    }

    /**
     * Appliance layout: bold underlined dark-blue title, dark-red divider, then the body text.
     */
    private static Filterable<Component> appliancePage(String titleKey, String bodyKey) {
        return page(
                title(titleKey, ChatFormatting.DARK_BLUE),
                divider(ChatFormatting.DARK_RED),
                body(bodyKey)
        );
    }

    /**
     * Guide layout: same shape as an appliance page, but with a dark-green title and a dark-aqua
     * divider.
     */
    private static Filterable<Component> guidePage(String titleKey, String bodyKey) {
        return page(
                title(titleKey, ChatFormatting.DARK_GREEN),
                divider(ChatFormatting.DARK_AQUA),
                body(bodyKey)
        );
    }

    /**
     * Used for the crafting and recipes chapter openers; the caller picks the title colour, and
     * the divider is always dark gray.
     */
    private static Filterable<Component> sectionPage(String titleKey, String bodyKey, ChatFormatting accent) {
        return page(
                title(titleKey, accent),
                divider(ChatFormatting.DARK_GRAY),
                body(bodyKey)
        );
    }

    /**
     * Unlike the other layouts it has no divider: the body text is followed by four label/value
     * lines pairing cocktails, pan meals and pot meals with vanilla effect names, plus a combo
     * line.
     */
    private static Filterable<Component> freshnessPage() {
        return page(
                title("book.delicious_kitchen_appliances.manual.page.freshness.title", ChatFormatting.DARK_AQUA),
                body("book.delicious_kitchen_appliances.manual.page.freshness.body"),
                line("book.delicious_kitchen_appliances.manual.label.cocktails", Component.translatable("effect.minecraft.speed"), ChatFormatting.DARK_AQUA, ChatFormatting.BLACK),
                line("book.delicious_kitchen_appliances.manual.label.pan_meals", Component.translatable("effect.minecraft.haste"), ChatFormatting.DARK_GREEN, ChatFormatting.BLACK),
                line("book.delicious_kitchen_appliances.manual.label.pot_meals", Component.translatable("effect.minecraft.absorption"), ChatFormatting.DARK_RED, ChatFormatting.BLACK),
                line(
                        "book.delicious_kitchen_appliances.manual.label.combo",
                        Component.translatable("book.delicious_kitchen_appliances.manual.page.freshness.combo"),
                        ChatFormatting.DARK_PURPLE,
                        ChatFormatting.DARK_GRAY
                )
        );
    }

    /**
     * Body holds an appliance line, a divider and one line per recipe, so the array is 2 + n long;
     * with four recipes entries 2 to 5 are the recipe lines, and with none only the first two
     * remain.
     */
    private static Filterable<Component> recipeTypePage(String titleKey, String applianceKey, RecipeEntry... recipes) {
        Component[] body = new Component[2 + recipes.length];
        body[0] = line("book.delicious_kitchen_appliances.manual.label.appliance", Component.translatable(applianceKey), ChatFormatting.DARK_AQUA, ChatFormatting.DARK_GRAY);
        body[1] = divider(ChatFormatting.DARK_GREEN);

        for (int i = 0; i < recipes.length; i++) {
            body[2 + i] = recipeLine(recipes[i]);
        }

        return page(title(titleKey, ChatFormatting.DARK_RED), body);
    }

    /**
     * Body holds a pattern heading, three grid rows, a key heading and one legend line per key, so
     * the array is 5 + n long; the fridge page with two keys has seven body lines.
     */
    private static Filterable<Component> craftingPage(
            String titleKey,
            String firstRow,
            String secondRow,
            String thirdRow,
            CraftingKey... keys
    ) {
        Component[] body = new Component[5 + keys.length];
        body[0] = section("book.delicious_kitchen_appliances.manual.label.pattern", ChatFormatting.DARK_GREEN);
        body[1] = patternRow(firstRow);
        body[2] = patternRow(secondRow);
        body[3] = patternRow(thirdRow);
        body[4] = section("book.delicious_kitchen_appliances.manual.label.key", ChatFormatting.DARK_BLUE);

        for (int i = 0; i < keys.length; i++) {
            body[5 + i] = legendLine(keys[i]);
        }

        return page(title(titleKey, ChatFormatting.DARK_BLUE), body);
    }

    /**
     * The first body line is separated from the title by a blank line and later lines by a single
     * newline; with no body the page is just the title. passThrough gives the page no separate
     * filtered variant.
     */
    private static Filterable<Component> page(Component title, Component... body) {
        MutableComponent page = Component.empty().append(title);

        for (int i = 0; i < body.length; i++) {
            page.append(i == 0 ? Component.literal("\n\n") : Component.literal("\n"));
            page.append(body[i]);
        }

        return Filterable.passThrough(page);
    }

    /**
     * Bold and underlined in the given colour; used for every page heading.
     */
    private static MutableComponent title(String key, ChatFormatting accent) {
        return Component.translatable(key).withStyle(ChatFormatting.BOLD, ChatFormatting.UNDERLINE, accent);
    }

    /**
     * Body paragraphs all share dark gray so the coloured headings stand out.
     */
    private static MutableComponent body(String key) {
        return Component.translatable(key).withStyle(ChatFormatting.DARK_GRAY);
    }

    /**
     * The value is copied before styling because withStyle changes a mutable component in place,
     * and the caller's component must not be recoloured.
     */
    private static MutableComponent line(String labelKey, Component value, ChatFormatting labelAccent, ChatFormatting valueAccent) {
        return Component.empty()
                .append(Component.translatable(labelKey).withStyle(ChatFormatting.BOLD, labelAccent))
                .append(Component.literal(" "))
                .append(value.copy().withStyle(valueAccent));
    }

    /**
     * Sub-heading inside crafting pages, styled the same way as a page title.
     */
    private static MutableComponent section(String key, ChatFormatting accent) {
        return Component.translatable(key).withStyle(ChatFormatting.BOLD, ChatFormatting.UNDERLINE, accent);
    }

    /**
     * Fixed three-dot separator line in the given colour.
     */
    private static MutableComponent divider(ChatFormatting accent) {
        return Component.literal("• • •").withStyle(accent);
    }

    /**
     * Each character becomes a bracketed cell and spaces show as a gray dot, so "S S" renders as
     * [S][.][S]; the row length is not checked, so a string of any length yields that many cells.
     */
    private static MutableComponent patternRow(String row) {
        MutableComponent text = Component.empty();

        for (char symbol : row.toCharArray()) {
            char display = symbol == ' ' ? '.' : symbol;
            ChatFormatting color = symbol == ' ' ? ChatFormatting.DARK_GRAY : ChatFormatting.BLACK;
            text.append(Component.literal("[").withStyle(ChatFormatting.DARK_GRAY));
            text.append(Component.literal(String.valueOf(display)).withStyle(color));
            text.append(Component.literal("]").withStyle(ChatFormatting.DARK_GRAY));
        }

        return text;
    }

    /**
     * Renders one legend entry, for example 'I' becomes "I = " followed by the localized iron
     * ingot name.
     */
    private static MutableComponent legendLine(CraftingKey key) {
        return Component.empty()
                .append(Component.literal(key.symbol() + " = ").withStyle(ChatFormatting.DARK_GRAY))
                .append(Component.translatable(key.translationKey()).withStyle(ChatFormatting.BLACK));
    }

    /**
     * Bold black meal name, a gray colon, then the gray ingredient text from its own translation
     * key.
     */
    private static MutableComponent recipeLine(RecipeEntry recipe) {
        return Component.empty()
                .append(Component.translatable(recipe.titleKey()).withStyle(ChatFormatting.BOLD, ChatFormatting.BLACK))
                .append(Component.literal(": ").withStyle(ChatFormatting.DARK_GRAY))
                .append(Component.translatable(recipe.ingredientsKey()).withStyle(ChatFormatting.DARK_GRAY));
    }

    /**
     * Resolves the key against the language table active when called and returns plain text; a key
     * with no entry comes back as the key itself.
     */
    private static String translatedString(String key) {
        return Component.translatable(key).getString();
    }

    /**
     * Must be called once during setup so the deferred entries, including all food items, are
     * added to the item registry.
     */
    public static void register() {
        ITEMS.register();
        DeliciousKitchenAppliances.LOGGER.info("Registering items for {}", "delicious_kitchen_appliances");
    }

    /**
     * One legend entry on a crafting page: the grid symbol and the translation key of the item it
     * stands for.
     */
    private record CraftingKey(char symbol, String translationKey) {
    }

    /**
     * One line on a recipe-type page: the meal's name key and the key of its ingredient text.
     */
    private record RecipeEntry(String titleKey, String ingredientsKey) {
    }
}
