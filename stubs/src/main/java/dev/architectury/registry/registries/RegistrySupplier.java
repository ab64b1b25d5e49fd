// Stand-in for Architectury API 13 (registries): written from the mod's calls.
package dev.architectury.registry.registries;

import java.util.function.Supplier;

public interface RegistrySupplier<T> extends Supplier<T> {
}
