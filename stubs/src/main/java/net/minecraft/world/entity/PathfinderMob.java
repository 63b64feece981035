// Stand-in for Minecraft (see README).
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;

public class PathfinderMob extends LivingEntity {
    protected final GoalSelector goalSelector = new GoalSelector();
    private final PathNavigation navigation = new PathNavigation(this);

    protected PathfinderMob(EntityType<? extends PathfinderMob> type, Level level) {
        super(type, level);
        // Called always, where Minecraft skips it on the client.
        registerGoals();
    }

    protected void registerGoals() {}

    public PathNavigation getNavigation() { return navigation; }

    public void tick() {
        goalSelector.tick();
        navigation.tick();
        super.tick();
    }
}
