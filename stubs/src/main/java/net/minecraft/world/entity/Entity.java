// Stand-in for Minecraft (see README).
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.Mth;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Entity {
    private final Level level;
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    private float yRot, xRot;
    private Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();

    public Entity(EntityType<?> type, Level level) { this.level = level; }
    public Level level() { return level; }
    public Vec3 position() { return position; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void addDeltaMovement(Vec3 movement) { deltaMovement = deltaMovement.add(movement); }
    public AABB getBoundingBox() {
        return new AABB(position.x - 0.3, position.y, position.z - 0.3, position.x + 0.3, position.y + 2.9, position.z + 0.3);
    }
    public double distanceToSqr(Entity other) { return position.subtract(other.position).lengthSqr(); }
    public float getXRot() { return xRot; }
    public Vec3 getLookAngle() {
        float pitch = xRot * Mth.DEG_TO_RAD, yaw = -yRot * Mth.DEG_TO_RAD;
        return new Vec3(Mth.sin(yaw) * Mth.cos(pitch), -Mth.sin(pitch), Mth.cos(yaw) * Mth.cos(pitch));
    }
    /**
     * Always true here, unlike Minecraft, where removal or zero health ends it.
     */
    public boolean isAlive() { return true; }
    public boolean isSpectator() { return false; }
    /**
     * Ignores force and any previous vehicle, while Minecraft checks that the ride is allowed and
     * leaves the old vehicle first.
     */
    public boolean startRiding(Entity vehicle, boolean force) { this.vehicle = vehicle; return vehicle.passengers.add(this); }
    public void stopRiding() { if (vehicle != null) vehicle.passengers.remove(this); vehicle = null; }
    public boolean isVehicle() { return !passengers.isEmpty(); }
    public boolean isPassenger() { return vehicle != null; }
    public boolean hasPassenger(Entity entity) { return passengers.contains(entity); }
    public List<Entity> getPassengers() { return List.copyOf(passengers); }

    public void tick() {
        position = position.add(deltaMovement);
        passengers.forEach(passenger -> positionRider(passenger, Entity::setPos));
    }

    protected void positionRider(Entity passenger, MoveFunction moveFunction) {
        moveFunction.accept(passenger, position.x, position.y + 2.9, position.z);
    }

    public interface MoveFunction {
        void accept(Entity entity, double x, double y, double z);
    }
}
