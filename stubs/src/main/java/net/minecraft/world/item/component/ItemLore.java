// Stand-in for Minecraft 1.21.1: written from the mod's calls; draws, sounds and sends nothing.
package net.minecraft.world.item.component;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

/**
 * Lacks the game's styled copy and 256-line cap.
 */
public record ItemLore(List<Component> lines) {
    public static final ItemLore EMPTY = new ItemLore(List.of());

    public ItemLore withLineAdded(Component line) {
        List<Component> lines = new ArrayList<>(this.lines);
        lines.add(line);
        return new ItemLore(List.copyOf(lines));
    }
}
