// Stand-in for Minecraft (see README).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    public float yBodyRot;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) { super(type, level); }
    public boolean isDeadOrDying() { return !isAlive(); }
    /**
     * Always lands exactly and succeeds; Minecraft's can fail.
     */
    public boolean randomTeleport(double x, double y, double z, boolean particles) { setPos(x, y, z); return true; }
}
