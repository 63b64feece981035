// Stand-in for Minecraft (see README).
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class EnderMan extends Monster {
    private BlockState carriedBlock;

    public EnderMan(EntityType<? extends EnderMan> type, Level level) { super(type, level); }
    /**
     * No goals here, unlike Minecraft's enderman.
     */
    protected void registerGoals() {}
    public BlockState getCarriedBlock() { return carriedBlock; }
    public void setCarriedBlock(BlockState state) { carriedBlock = state; }
}
