// Stand-in for Minecraft, which no registry serves.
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
    public Path createPath(Entity target, int accuracy) { return new Path(target.position()); }
    public boolean moveTo(Entity target, double speed) { this.speed = speed; path = createPath(target, 0); return true; }
    public void stop() { path = null; }

    public void tick() {
        Vec3 way = path == null ? Vec3.ZERO : path.target().subtract(mob.position());
        if (way.length() < 1.0E-4) return;
        mob.yBodyRot = (float) Math.toDegrees(Math.atan2(-way.x, way.z));
        mob.setYRot(mob.yBodyRot);
        Vec3 step = way.normalize().scale(Math.min(way.length(), speed * 0.3)); // 0.3: an enderman's blocks a tick
        mob.setPos(mob.position().x + step.x, mob.position().y + step.y, mob.position().z + step.z);
    }
}
