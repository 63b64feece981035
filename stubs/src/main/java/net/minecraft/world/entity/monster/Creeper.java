// Stand-in for Minecraft (see README).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Creeper extends Monster {
    private boolean ignited;
    private int swell;

    public Creeper(EntityType<? extends Creeper> type, Level level) { super(type, level); }
    public void ignite() { ignited = true; }
    /**
     * Ignores partialTicks; Minecraft interpolates from the last tick.
     */
    public float getSwelling(float partialTicks) { return swell / 28F; }
    public void tick() { if (ignited) swell++; super.tick(); }
}
