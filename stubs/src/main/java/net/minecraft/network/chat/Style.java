// Stand-in for Minecraft 1.21.1: written from the mod's calls; draws, sounds and sends nothing.
package net.minecraft.network.chat;

import java.util.EnumSet;
import java.util.Objects;
import java.util.Set;

import net.minecraft.ChatFormatting;

// Stand-in: the colour is a ChatFormatting (null when unset); bold etc. are kept as a set of formats.
public final class Style {
    public static final Style EMPTY = new Style(null, EnumSet.noneOf(ChatFormatting.class));
    private final ChatFormatting color;
    private final Set<ChatFormatting> formats;

    private Style(ChatFormatting color, Set<ChatFormatting> formats) {
        this.color = color;
        this.formats = formats;
    }

    public Style applyFormat(ChatFormatting format) {
        if (format == ChatFormatting.RESET) {
            return EMPTY;
        }
        if (format.isColor()) {
            return new Style(format, formats);
        }
        Set<ChatFormatting> set = EnumSet.copyOf(formats);
        set.add(format);
        return new Style(color, set);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Style other && color == other.color && formats.equals(other.formats);
    }

    @Override
    public int hashCode() {
        return Objects.hash(color, formats);
    }
}
