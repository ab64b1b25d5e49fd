// Stand-in for Minecraft 1.21.1: written from the mod's calls; draws, sounds and sends nothing.
package net.minecraft.nbt;

public record ByteTag(byte data) implements Tag {
    public static ByteTag valueOf(byte data) {
        return new ByteTag(data);
    }

    public static ByteTag valueOf(boolean data) {
        return new ByteTag((byte) (data ? 1 : 0));
    }

    public byte getAsByte() {
        return data;
    }

    @Override
    public byte getId() {
        return TAG_BYTE;
    }
}
