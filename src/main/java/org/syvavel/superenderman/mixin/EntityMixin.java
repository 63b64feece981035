/*
 * Replaces rider positioning for anything riding an enderman: the rider is held 0.7 blocks along
 * the enderman's body facing and half a block above its feet, and the enderman is marked as
 * carrying air. For any other vehicle the method returns without acting, and the normal
 * positioning runs.
 */
package org.syvavel.superenderman.mixin;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Entity.class)
public abstract class EntityMixin {
    @Inject(
            method = "positionRider(Lnet/minecraft/world/entity/Entity;Lnet/minecraft/world/entity/Entity$MoveFunction;)V",
            at = @At("HEAD"),
            cancellable = true
    )
    protected void positionRiderMixin(Entity rider, Entity.MoveFunction moveFunction, CallbackInfo ci) {
        Entity self = (Entity) (Object) this;
        if(self instanceof EnderMan enderman){
            Vec3 endermanPos = enderman.position();
            // 获取末影人的身体旋转（yaw是水平旋转，pitch是垂直旋转）
            float endermanYaw = enderman.yBodyRot;
            float endermanPitch = enderman.getXRot();
            float pitchRadians = endermanPitch * Mth.DEG_TO_RAD;
            // The yaw is negated to match the game's facing convention: yaw 0 points along +Z, and
            // yaw 90 gives direction -X.
            float yawRadians = -endermanYaw * Mth.DEG_TO_RAD;
            // Pitch scales the horizontal part by its cosine, so at pitch 90 the vector is (0, -1,
            // 0) and the rider sits straight above the feet.
            float dirX = Mth.sin(yawRadians) * Mth.cos(pitchRadians);
            float dirY = -Mth.sin(pitchRadians);
            float dirZ = Mth.cos(yawRadians) * Mth.cos(pitchRadians);
            // 创建朝向向量
            Vec3 lookVector = new Vec3(dirX, dirY, dirZ).normalize();
            // 计算前方的偏移位置
            double forwardOffsetDistance = 0.7; // 前方偏移距离
            Vec3 targetPos = endermanPos.add(
                    lookVector.multiply(forwardOffsetDistance, forwardOffsetDistance, forwardOffsetDistance)
            );
            // 调整Y坐标
            targetPos = new Vec3(targetPos.x, endermanPos.y + 0.5, targetPos.z);
            // 设置乘客位置
            rider.setPos(targetPos.x, targetPos.y, targetPos.z);
            // Air is set on every positioning call, keeping the carried state non-null while
            // riding; MobMountEntityGoal treats air as empty and resets it to null on stop.
            enderman.setCarriedBlock(Blocks.AIR.defaultBlockState());
            // Cancelling skips the vanilla positioning, so moveFunction is never called for
            // enderman riders.
            ci.cancel();
        }
    }
}
