// Stand-in for Minecraft (see README).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private final PathfinderMob mob;
    private Path path;
    private double speed;

    public PathNavigation(PathfinderMob mob) { this.mob = mob; }
    /**
     * A one-point path straight to the target, where Minecraft searches around obstacles.
     */
    public Path createPath(Entity target, int accuracy) { return new Path(target.position()); }
    public boolean moveTo(Entity target, double speed) { this.speed = speed; path = createPath(target, 0); return true; }
    public void stop() { path = null; }

    public void tick() {
        if (path == null) return;
        Vec3 way = path.target().subtract(mob.position());
        Vec3 to = mob.position().add(way.normalize().scale(Math.min(way.length(), speed * 0.3)));
        mob.setPos(to.x, to.y, to.z);
    }
}
