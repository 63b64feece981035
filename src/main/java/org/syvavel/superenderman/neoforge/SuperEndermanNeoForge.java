/*
 * NeoForge loads this class by the mod identifier, and its constructor runs the shared init hook.
 */
package org.syvavel.superenderman.neoforge;

import net.neoforged.fml.common.Mod;

import org.syvavel.superenderman.SuperEnderman;

@Mod(SuperEnderman.MOD_ID)
public final class SuperEndermanNeoForge {
    public SuperEndermanNeoForge() {
        SuperEnderman.init();
    }
}
