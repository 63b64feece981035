/*
 * Appends the mounting goal and the creeper-throwing goal to every enderman's goal selector at the
 * end of its goal registration.
 */
package org.syvavel.superenderman.mixin;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

import org.syvavel.superenderman.ai.MobMountEntityGoal;
import org.syvavel.superenderman.ai.ThrowExplosiveEntityGoal;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(EnderMan.class)
public abstract class EnderManEntityMixin extends Monster {

    protected EnderManEntityMixin(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }
    @Inject(
            method = "registerGoals()V",
            at = @At("TAIL")
    )
    protected void initGoalsMixin(CallbackInfo ci) {
        super.registerGoals();
        this.goalSelector.addGoal(5, new MobMountEntityGoal(this));
        // Priority 3 ranks throwing ahead of mounting at 5; the throwing goal sets no flags, so
        // the two goals do not exclude each other.
        this.goalSelector.addGoal(3, new ThrowExplosiveEntityGoal(this));
    }
}
