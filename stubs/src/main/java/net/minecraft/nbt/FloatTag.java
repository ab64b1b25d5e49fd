// Stand-in for Minecraft 1.21.1: written from the mod's calls; draws, sounds and sends nothing.
package net.minecraft.nbt;

public record FloatTag(float data) implements Tag {
    public static FloatTag valueOf(float data) {
        return new FloatTag(data);
    }

    public float getAsFloat() {
        return data;
    }

    @Override
    public byte getId() {
        return TAG_FLOAT;
    }
}
