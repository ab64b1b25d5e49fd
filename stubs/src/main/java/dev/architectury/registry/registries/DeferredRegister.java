// Stand-in for Architectury API 13 (registries): written from the mod's calls.
package dev.architectury.registry.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DeferredRegister<T> {
    private final String modId;
    private final ResourceKey<Registry<T>> key;
    private final List<Entry<? extends T>> entries = new ArrayList<>();
    private boolean registered;

    private DeferredRegister(String modId, ResourceKey<Registry<T>> key) {
        this.modId = modId;
        this.key = key;
    }

    public static <T> DeferredRegister<T> create(String modId, ResourceKey<Registry<T>> key) {
        return new DeferredRegister<>(modId, key);
    }

    public <R extends T> RegistrySupplier<R> register(String id, Supplier<? extends R> supplier) {
        Entry<R> entry = new Entry<>(ResourceLocation.fromNamespaceAndPath(modId, id), supplier);
        entries.add(entry);
        if (registered) {
            entry.create(BuiltInRegistries.registry(key));
        }
        return entry;
    }

    /**
     * This stub writes every entry straight into the built-in registry when called, whereas
     * Architectury hands entries to the mod loader's registration.
     */
    public void register() {
        if (registered) {
            return;
        }
        registered = true;
        Registry<T> registry = BuiltInRegistries.registry(key);
        for (Entry<? extends T> entry : entries) {
            entry.create(registry);
        }
    }

    private static final class Entry<R> implements RegistrySupplier<R> {
        private final ResourceLocation id;
        private final Supplier<? extends R> supplier;
        private R value;

        private Entry(ResourceLocation id, Supplier<? extends R> supplier) {
            this.id = id;
            this.supplier = supplier;
        }

        private void create(Registry<? super R> registry) {
            value = Registry.register(registry, id, supplier.get());
        }

        @Override
        public R get() {
            if (value == null) {
                throw new NullPointerException("Registry Object not present: " + id);
            }
            return value;
        }
    }
}
