/*
 * Lets a mob carrying a creeper throw it forward once the creeper's swelling rises past 0.2. Only
 * the first passenger is checked. start dismounts it and adds a velocity along the mob's look
 * direction with a small upward push; for an enderman it then teleports the enderman to a random
 * nearby spot and empties its hands.
 */
package org.syvavel.superenderman.ai;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.phys.Vec3;

public class ThrowExplosiveEntityGoal extends Goal {
    
    private final LivingEntity livingEntity;
    /**
     * Swelling strictly above this value triggers the throw; exactly 0.2 does not.
     */
    private static final double SWELLING_THRESHOLD = 0.2;
    private static final float THROW_FORCE = 1.15f;
    private static final float UPWARD_FORCE = 0.07f;
    
    public ThrowExplosiveEntityGoal(LivingEntity entity) {
        livingEntity = entity;
    }
    
    /**
     * 条件：
     * 1. 有乘客
     * 2. 乘客是Creeper
     * 3. Creeper必须接近爆炸（膨胀程度>0.2）
     */
    public boolean canUse() {
        if (livingEntity.getPassengers().isEmpty()) {
            return false;
        }
        
        if (!(livingEntity.getPassengers().getFirst() instanceof LivingEntity passenger && passenger.isAlive()) ) {
            return false;
        }
        
        // 检查是否是Creeper且正在膨胀
        if (passenger instanceof Creeper creeper) {
            return !(creeper.getSwelling(1.0F) <= SWELLING_THRESHOLD);
        }
        
        // 其他生物类型不触发
        return false;
    }
    
    /**
     * Rechecking canUse ends the goal as soon as the creeper has left, so start runs once for each
     * carried creeper.
     */
    public boolean canContinueToUse() {
        return canUse();
    }
    
    public void start() {
        if (livingEntity.getPassengers().getFirst() instanceof LivingEntity passenger) {
            // 从载具中分离并抛出
            passenger.stopRiding();
            
            // 计算抛出矢量
            Vec3 lookVec = livingEntity.getLookAngle();
            // For example, looking straight along +Z gives (0, 0.07, 1.15), which is added to
            // whatever motion the creeper already has.
            Vec3 throwVec = lookVec.normalize().scale(THROW_FORCE).add(0, UPWARD_FORCE, 0);
            
            // 应用速度
            passenger.addDeltaMovement(throwVec);
            if(livingEntity instanceof EnderMan enderMan){
                // Each horizontal offset is uniform in [-8, 8); randomTeleport can fail and leave
                // the enderman where it is.
                Vec3 spot = enderMan.position().add((Math.random() - 0.5) * 16, 0, (Math.random() - 0.5) * 16);
                enderMan.randomTeleport(spot.x, spot.y, spot.z, true);
                enderMan.setCarriedBlock(null);
            }
        }
    }
    
}
