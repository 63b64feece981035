// Stand-in for Minecraft (see README).
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block("air");
}
