// Stand-in for Minecraft, which no registry serves.
package net.minecraft.world.entity;

public class EntityType<T extends Entity> {
}
