/*
 * Holds one value per ApplianceTheme, created by calling a registrar with each themed name. Values
 * can be read by theme, or as a read-only map or list.
 */
package com.ixnotec.kitchenappliances.block;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;

public final class ThemedBlockSet<T> {
    private final EnumMap<ApplianceTheme, T> valuesByTheme;
    private final Map<ApplianceTheme, T> valuesByThemeView;
    private final List<T> orderedValues;

    private ThemedBlockSet(EnumMap<ApplianceTheme, T> valuesByTheme) {
        this.valuesByTheme = valuesByTheme;
        this.valuesByThemeView = Collections.unmodifiableMap(valuesByTheme);
        // EnumMap iterates in enum declaration order, so the list starts with PASTEL and ends with
        // NAVY.
        this.orderedValues = List.copyOf(valuesByTheme.values());
    }

    /**
     * The registrar is called once per theme; for base "sink" it receives "sink", "sink_stainless"
     * and so on.
     */
    public static <T> ThemedBlockSet<T> register(String baseName, Function<String, T> registrar) {
        EnumMap<ApplianceTheme, T> valuesByTheme = new EnumMap<>(ApplianceTheme.class);
        for (ApplianceTheme theme : ApplianceTheme.values()) {
            valuesByTheme.put(theme, registrar.apply(theme.variantName(baseName)));
        }
        return new ThemedBlockSet<>(valuesByTheme);
    }

    public T get(ApplianceTheme theme) {
        // A null value, for example from a registrar that returned null, fails here with the theme
        // named in the message.
        return Objects.requireNonNull(this.valuesByTheme.get(theme), "Missing themed value for " + theme);
    }

    public Map<ApplianceTheme, T> asMap() {
        return this.valuesByThemeView;
    }

    public List<T> asList() {
        return this.orderedValues;
    }
}
