// Stand-in for Minecraft, which no registry serves.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block();
}
