// Stand-in host for Minecraft and NeoForge (see README).
package net.neoforged.fml.loading;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.*;
import net.neoforged.fml.common.Mod;
import org.syvavel.superenderman.neoforge.SuperEndermanNeoForge;

public class StandInHost {
    public static void main(String[] args) {
        // Builds the mod with its no-argument constructor; NeoForge can also pass the mod bus,
        // container or side.
        System.out.println("Loaded " + new SuperEndermanNeoForge().getClass().getAnnotation(Mod.class).value());
        Level level = new Level();
        EnderMan carrier = spawn(new EnderMan(new EntityType<>(), level), 0), thrower = spawn(new EnderMan(new EntityType<>(), level), 20);
        Player player = spawn(new Player(level, GameType.SURVIVAL), 3);
        Creeper creeper = spawn(new Creeper(new EntityType<>(), level), 23);
        for (int tick = 1; tick <= 16; tick++) {
            if (tick == 7) creeper.ignite();
            level.tick();
            System.out.printf("%2d: enderman %s, player carried %b at +%s | enderman %s holds %s, creeper carried %b at %s, swelling %.2f%n",
                    tick, carrier.position(), player.isPassenger(), player.position().subtract(carrier.position()),
                    thrower.position(), thrower.getCarriedBlock(),
                    creeper.isPassenger(), creeper.position(), creeper.getSwelling(1));
        }
    }

    private static <T extends Entity> T spawn(T entity, double z) {
        entity.setPos(0, 0, z);
        entity.level().addFreshEntity(entity);
        return entity;
    }
}
