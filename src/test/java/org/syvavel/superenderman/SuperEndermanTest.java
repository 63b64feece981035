package org.syvavel.superenderman;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class SuperEndermanTest {
    /**
     * A fresh level for each test, since JUnit makes a new instance per test method.
     */
    private final Level level = new Level();

    private <T extends Entity> T spawn(T entity, double x, double z) {
        entity.setPos(x, 0, z);
        level.addFreshEntity(entity);
        return entity;
    }

    private EnderMan enderman(double x, double z) { return spawn(new EnderMan(new EntityType<>(), level), x, z); }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) level.tick();
    }

    @Test
    void picksUpTheNearestPlayerAndHoldsItInFront() {
        EnderMan enderman = enderman(0, 0);
        Player player = spawn(new Player(level, GameType.SURVIVAL), 0, 3);
        Player farther = spawn(new Player(level, GameType.SURVIVAL), 5, 0);
        tick(10);
        assertTrue(enderman.hasPassenger(player) && !farther.isPassenger());
        // Expected offset from the carrier: 0.5 up and 0.7 ahead along +z, compared through Vec3's
        // two-decimal text.
        assertEquals("(0.00, 0.50, 0.70)", player.position().subtract(enderman.position()).toString());
        assertSame(Blocks.AIR, enderman.getCarriedBlock().getBlock());
    }

    @Test
    void neverPicksUpWhatItMustNotNorWithABlockInHand() {
        EnderMan enderman = enderman(0, 0), other = enderman(-2, 0), holding = enderman(0, 30);
        spawn(new Animal(new EntityType<>(), level), 2, 0);
        spawn(new Player(level, GameType.CREATIVE), 0, 2);
        spawn(new Player(level, GameType.SPECTATOR), 0, -2);
        spawn(new Player(level, GameType.SURVIVAL), 6.2, 0);
        holding.setCarriedBlock(new Block("stone").defaultBlockState());
        spawn(new Player(level, GameType.SURVIVAL), 2, 30);
        tick(20);
        assertFalse(enderman.isVehicle() || other.isVehicle() || holding.isVehicle());
    }

    @Test
    void throwsTheCreeperOnceItSwellsAndTeleports() {
        EnderMan enderman = enderman(0, 0);
        Creeper creeper = spawn(new Creeper(new EntityType<>(), level), 0, 0);
        creeper.startRiding(enderman, true);
        tick(10);
        creeper.ignite();
        tick(5);
        // The enderman ticks before the creeper, as it was spawned first, so it has seen swell up
        // to 4 of 28 and kept it; the next two ticks show 5 and 6.
        assertTrue(creeper.isPassenger());
        tick(2);
        Vec3 thrownFrom = creeper.position();
        tick(1);
        // Movement over the single tick after release.
        Vec3 moved = creeper.position().subtract(thrownFrom);
        assertTrue(!creeper.isPassenger() && moved.z > 1 && moved.y > 0);
        // Off the origin, yet at most sqrt(128), about 11.3 blocks, away.
        assertTrue(enderman.position().lengthSqr() > 0 && enderman.position().lengthSqr() <= 128);
        assertNull(enderman.getCarriedBlock());
    }
}
