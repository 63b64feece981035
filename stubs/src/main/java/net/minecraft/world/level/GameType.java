// Stand-in for Minecraft, which no registry serves.
package net.minecraft.world.level;

public enum GameType { SURVIVAL, CREATIVE, SPECTATOR }
