// Stand-in for Minecraft 1.21.1: written from the mod's calls; draws, sounds and sends nothing.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.Direction;

/** Stand-in: a single box in block units (0..1). */
public final class VoxelShape {
    private final double minX;
    private final double minY;
    private final double minZ;
    private final double maxX;
    private final double maxY;
    private final double maxZ;

    public VoxelShape(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public boolean isEmpty() {
        return minX >= maxX || minY >= maxY || minZ >= maxZ;
    }

    /** Stand-in: the box reaches that side and covers the whole face there. */
    public boolean isFaceFull(Direction side) {
        return !isEmpty() && covers(side.getStepX(), minX, maxX) && covers(side.getStepY(), minY, maxY)
                && covers(side.getStepZ(), minZ, maxZ);
    }

    private static boolean covers(int step, double min, double max) {
        return step < 0 ? min <= 0 : step > 0 ? max >= 1 : min <= 0 && max >= 1;
    }
}
