/*
 * Colour themes for appliance variants, each mapping a base registry name to a themed name through
 * its suffix.
 */
package com.ixnotec.kitchenappliances.block;

public enum ApplianceTheme {
    PASTEL(""),
    STAINLESS("_stainless"),
    MINT("_mint"),
    SAGE("_sage"),
    YELLOW("_yellow"),
    RED("_red"),
    MIDNIGHT("_midnight"),
    NAVY("_navy");

    private final String suffix;

    ApplianceTheme(String suffix) {
        this.suffix = suffix;
    }

    /**
     * For example, MINT with "fridge" gives "fridge_mint", while PASTEL, whose suffix is empty,
     * gives "fridge" unchanged.
     */
    public String variantName(String baseName) {
        return baseName + suffix;
    }
}
