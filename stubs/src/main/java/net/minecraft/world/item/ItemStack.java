// Stand-in for Minecraft 1.21.1: written from the mod's calls; draws, sounds and sends nothing.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemLore;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0, new HashMap<>());
    private final Item item;
    private int count;
    // Changes against the item's default components; an empty Optional marks a removed default (not persisted).
    private final Map<DataComponentType<?>, Optional<?>> patch;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this(item.asItem(), count, new HashMap<>());
    }

    private ItemStack(Item item, int count, Map<DataComponentType<?>, Optional<?>> patch) {
        this.item = item;
        this.count = count;
        this.patch = patch;
    }

    public Item getItem() {
        return isEmpty() ? Items.AIR : item;
    }

    public boolean isEmpty() {
        return this == EMPTY || item == Items.AIR || count <= 0;
    }

    public int getCount() {
        return isEmpty() ? 0 : count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void grow(int amount) {
        setCount(count + amount);
    }

    public void shrink(int amount) {
        grow(-amount);
    }

    public ItemStack split(int amount) {
        int taken = Math.min(amount, getCount());
        ItemStack result = copyWithCount(taken);
        shrink(taken);
        return result;
    }

    public ItemStack copy() {
        return isEmpty() ? EMPTY : new ItemStack(item, count, new HashMap<>(patch));
    }

    public ItemStack copyWithCount(int count) {
        if (isEmpty()) {
            return EMPTY;
        }
        ItemStack copy = copy();
        copy.setCount(count);
        return copy;
    }

    public int getMaxStackSize() {
        Integer max = get(DataComponents.MAX_STACK_SIZE);
        return max == null ? 1 : max;
    }

    public boolean isStackable() {
        return getMaxStackSize() > 1;
    }

    public boolean is(Item item) {
        return getItem() == item;
    }

    public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
        if (!a.is(b.getItem())) {
            return false;
        }
        return a.isEmpty() && b.isEmpty() || a.patch.equals(b.patch);
    }

    private Object prototype(DataComponentType<?> type) {
        return item == null ? null : item.defaultComponent(type);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(DataComponentType<? extends T> type) {
        Optional<?> patched = patch.get(type);
        return (T) (patched != null ? patched.orElse(null) : prototype(type));
    }

    public boolean has(DataComponentType<?> type) {
        return get(type) != null;
    }

    @SuppressWarnings("unchecked")
    public <T> T set(DataComponentType<? super T> type, T value) {
        Object old = prototype(type);
        Optional<?> previous = Objects.equals(value, old) ? patch.remove(type) : patch.put(type, Optional.ofNullable(value));
        return (T) (previous != null ? ((Optional<Object>) previous).orElse(old) : old);
    }

    @SuppressWarnings("unchecked")
    public <T> T remove(DataComponentType<? extends T> type) {
        Object old = prototype(type);
        Optional<?> previous = old != null ? patch.put(type, Optional.empty()) : patch.remove(type);
        return (T) (previous != null ? previous.orElse(null) : old);
    }

    /**
     * Hands the call straight to the item; the game's version first refuses in adventure mode when
     * the block may not be built on, and awards the item-use statistic.
     */
    public InteractionResult useOn(UseOnContext context) {
        return getItem().useOn(context);
    }

    public Tag save(HolderLookup.Provider registries, Tag prefix) {
        if (isEmpty()) {
            throw new IllegalStateException("Cannot encode empty ItemStack");
        }
        CompoundTag tag = (CompoundTag) prefix;
        tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
        tag.putInt("count", count);
        CompoundTag components = new CompoundTag();
        patch.forEach((type, value) -> value.ifPresent(v -> encode(components, type.toString(), v)));
        if (!components.isEmpty()) {
            tag.put("components", components);
        }
        return tag;
    }

    /**
     * The registries argument is ignored here; the game decodes through a registry-aware codec.
     */
    public static Optional<ItemStack> parse(HolderLookup.Provider registries, Tag tag) {
        if (!(tag instanceof CompoundTag compound) || !compound.contains("id")) {
            return Optional.empty();
        }
        Item air = Items.AIR; // makes sure the vanilla items are registered before the lookup
        String[] id = compound.getString("id").split(":", 2);
        Item item = BuiltInRegistries.ITEM.get(id.length == 2
                ? ResourceLocation.fromNamespaceAndPath(id[0], id[1]) : ResourceLocation.withDefaultNamespace(id[0]));
        if (item == null || item == air) {
            return Optional.empty();
        }
        ItemStack stack = new ItemStack(item, compound.contains("count") ? compound.getInt("count") : 1);
        CompoundTag components = compound.getCompound("components");
        // Any other component in the tag is skipped silently, whereas the game's codec reads every
        // registered component type.
        for (DataComponentType<?> type : List.of(DataComponents.CUSTOM_DATA, DataComponents.FOOD, DataComponents.LORE,
                DataComponents.MAX_STACK_SIZE)) {
            if (components.contains(type.toString())) {
                stack.patch.put(type, Optional.of(decode(components, type)));
            }
        }
        return Optional.of(stack);
    }

    /**
     * Only these four effects can be saved and loaded; a food effect outside them is written
     * without an id and dropped on reading, unlike the game, which keeps any effect.
     */
    private static Map<String, Holder<MobEffect>> effects() {
        return Map.of("minecraft:speed", MobEffects.MOVEMENT_SPEED, "minecraft:haste", MobEffects.DIG_SPEED,
                "minecraft:hunger", MobEffects.HUNGER, "minecraft:absorption", MobEffects.ABSORPTION);
    }

    // Only custom data, food, lore and max stack size are persisted.
    private static void encode(CompoundTag components, String key, Object value) {
        if (value instanceof CustomData data) {
            components.put(key, data.copyTag());
        } else if (value instanceof Integer size) {
            components.putInt(key, size);
        } else if (value instanceof ItemLore lore) {
            ListTag lines = new ListTag();
            // Lore is kept as plain text and read back as literal lines, so styling is lost; the
            // game stores lore as full text components.
            lore.lines().forEach(line -> lines.add(StringTag.valueOf(line.getString())));
            components.put(key, lines);
        } else if (value instanceof FoodProperties food) {
            CompoundTag tag = new CompoundTag();
            tag.putInt("nutrition", food.nutrition());
            tag.putFloat("saturation", food.saturation());
            tag.putBoolean("can_always_eat", food.canAlwaysEat());
            tag.putFloat("eat_seconds", food.eatSeconds());
            ListTag list = new ListTag();
            for (FoodProperties.PossibleEffect effect : food.effects()) {
                CompoundTag entry = new CompoundTag();
                effects().forEach((name, holder) -> {
                    if (holder.value() == effect.effect().getEffect().value()) {
                        entry.putString("id", name);
                    }
                });
                entry.putInt("duration", effect.effect().getDuration());
                entry.putInt("amplifier", effect.effect().getAmplifier());
                entry.putFloat("probability", effect.probability());
                list.add(entry);
            }
            tag.put("effects", list);
            components.put(key, tag);
        }
    }

    private static Object decode(CompoundTag components, DataComponentType<?> type) {
        String key = type.toString();
        if (type == DataComponents.CUSTOM_DATA) {
            return CustomData.of(components.getCompound(key));
        }
        if (type == DataComponents.MAX_STACK_SIZE) {
            return components.getInt(key);
        }
        if (type == DataComponents.LORE) {
            List<Component> lines = new ArrayList<>();
            components.getList(key, Tag.TAG_STRING).forEach(line -> lines.add(Component.literal(((StringTag) line).getAsString())));
            return new ItemLore(List.copyOf(lines));
        }
        CompoundTag tag = components.getCompound(key);
        List<FoodProperties.PossibleEffect> effects = new ArrayList<>();
        for (Tag entry : tag.getList("effects", Tag.TAG_COMPOUND)) {
            CompoundTag effect = (CompoundTag) entry;
            Holder<MobEffect> holder = effects().get(effect.getString("id"));
            if (holder != null) {
                effects.add(new FoodProperties.PossibleEffect(new MobEffectInstance(holder, effect.getInt("duration"),
                        effect.getInt("amplifier")), effect.getFloat("probability")));
            }
        }
        // The converts-to item is always empty after loading, even if the saved food had one,
        // unlike the game.
        return new FoodProperties(tag.getInt("nutrition"), tag.getFloat("saturation"), tag.getBoolean("can_always_eat"),
                tag.getFloat("eat_seconds"), Optional.empty(), List.copyOf(effects));
    }

    @Override
    public String toString() {
        return getCount() + " " + getItem();
    }
}
