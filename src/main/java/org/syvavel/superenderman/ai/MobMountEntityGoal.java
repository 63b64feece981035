/*
 * Gives a mob a movement goal that picks the nearest eligible living entity within six blocks,
 * walks to it and, once within two blocks, makes that entity ride the mob. canUse keeps an
 * existing reachable target up to nine blocks away, or else searches for a new one. tick chases
 * and mounts the target. stop clears the target, empties an enderman's hands and starts a cooldown
 * that canUse counts down before it will search again.
 */
package org.syvavel.superenderman.ai;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.AABB;

public class MobMountEntityGoal extends Goal {
    protected final PathfinderMob mob;
    /**
     * Set by canUse, read by start, tick and canContinueToUse, and cleared by stop.
     */
    private LivingEntity target; // 目标实体（可以是玩家或 Mob）
    /**
     * Set to 200 by stop and lowered by one per canUse call; while it is positive the goal cannot
     * start.
     */
    private int cooldownTicks; // 跳过冷却时间
    private final double detectRadius = 6.0;
    private final double movementSpeed = 1.0;
    
    public MobMountEntityGoal(PathfinderMob mob) {
        this.mob = mob;
        // Only the MOVE flag is claimed, so goals needing other flags can run alongside this one.
        setFlags(EnumSet.of(Flag.MOVE));
    }
    
    public boolean canUse() {
        // 检查冷却时间
        if (cooldownTicks > 0) {
            cooldownTicks--;
            return false;
        }
        
        // 如果已经在坐骑上，不进入AI
        if (mob.isVehicle()) {
            return false;
        }
        
        // 如果末影人拿着方块，不进入AI
        if (mob instanceof EnderMan enderman) {
            // A held air block counts as empty here, which matters because the rider positioning
            // mixin sets air while something rides the enderman.
            if (enderman.getCarriedBlock() != null && enderman.getCarriedBlock().getBlock() != Blocks.AIR) {
                return false;
            }
        }
        
        // 如果已经有目标且目标有效，保持目标
        if (target != null && target.isAlive() && !target.isDeadOrDying()) {
            double distanceSqr = mob.distanceToSqr(target);
            // With the 6-block radius this keeps a target out to 9 blocks, a squared limit of 81.
            if (distanceSqr <= detectRadius * 1.5 * (detectRadius * 1.5)) { // 增加丢失目标的距离
                // 检查是否可以到达目标
                Path path = mob.getNavigation().createPath(this.target, 0);
                // A null path means the navigator cannot reach the target, so it is dropped and
                // the goal does not start on this call.
                if (path == null) {
                    this.target = null;
                    return false;
                }
                return true; // 继续追踪
            }
        }
        // 目标无效或距离太远，丢失目标
        target = null;
        
        // 寻找新目标
        AABB searchBox = mob.getBoundingBox().inflate(detectRadius);
        // The box reaches 6 blocks past each face of the mob's bounding box, so the
        // squared-distance test in the filter trims its corners to a 6-block radius (squared
        // distance under 36).
        List<LivingEntity> potentialTargets = mob.level().getEntitiesOfClass(
                LivingEntity.class,
                searchBox,
                entity -> {
                    // 过滤条件
                    if (entity == mob ||
                            !entity.isAlive() ||
                            entity.isDeadOrDying() ||
                            entity.isSpectator() ||
                            entity.isVehicle() ||
                            entity.isPassenger() ||
                            entity instanceof Animal ||
                            entity instanceof EnderMan ||
                            isCreativeOrSpectator(entity) ||
                            mob.distanceToSqr(entity) >= detectRadius * detectRadius) // 距离检查
                    {
                        // Entities that already ride or carry something are rejected, so a mount
                        // only happens when neither side is part of a riding pair.
                        return false;
                    }
                    
                    return true;
                }
        );
        
        if (potentialTargets.isEmpty()) {
            return false;
        }
        
        // 选择最近的实体作为目标
        potentialTargets.sort((e1, e2) -> Double.compare(e1.distanceToSqr(mob), e2.distanceToSqr(mob)));
        
        // After the sort by squared distance to the mob, the first element is the closest
        // candidate.
        target = potentialTargets.getFirst();
        
        // 确保可以到达目标
        Path path = mob.getNavigation().createPath(target, 0);
        if (path == null) {
            target = null;
            return false;
        }
        
        return true;
    }
    
    /**
     * Only players can be in creative or spectator mode; any other living entity gives false.
     */
    public boolean isCreativeOrSpectator(LivingEntity livingEntity) {
        if (livingEntity instanceof Player player) {
            return player.isCreative() || player.isSpectator();
        }
        return false;
    }
    
    /**
     * Unlike canUse, this does not recompute a path, so a target within 9 blocks keeps the goal
     * running even if it becomes unreachable.
     */
    public boolean canContinueToUse() {
        // 检查目标是否有效
        if (target == null || !target.isAlive() || target.isDeadOrDying() || !mob.isAlive()) {
            return false;
        }
        
        // 如果已经骑上目标，不再继续AI
        if (mob.hasPassenger(target)) {
            // Returning false here leads to stop, which clears the target and sets the cooldown
            // after a successful mount.
            return false;
        }
        
        // 检查距离（放宽距离要求）
        double continueDistanceSqr = detectRadius * 1.5 * (detectRadius * 1.5);
        return !(mob.distanceToSqr(target) > continueDistanceSqr);
    }
    
    public void start() {
        if (target != null) {
            // 移动到目标
            mob.getNavigation().moveTo(target, movementSpeed);
        }
    }
    
    public void stop() {
        // 停止移动
        this.mob.getNavigation().stop();
        if (mob instanceof EnderMan enderman) {
            // Resets to null whether or not a block was held, so an enderman carrying a real block
            // loses it when this goal stops.
            enderman.setCarriedBlock(null);
        }
        // 设置冷却时间 10秒
        cooldownTicks = 200;
        target = null;
    }
    
    public void tick() {
        // 持续移动到目标
        mob.getNavigation().moveTo(target, movementSpeed);
        
        // 增加骑乘判定距离
        double mountDistance = 2.0;
        if (mob.distanceToSqr(target) < mountDistance * mountDistance) {
            // Within 2 blocks means a squared distance under 4; the target becomes the passenger
            // and the mob the vehicle, with the mount forced.
            this.target.startRiding(mob, true);
        }
    }
}
