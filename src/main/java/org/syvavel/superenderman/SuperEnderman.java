/*
 * Holds the mod identifier and an empty shared initialization hook.
 */
package org.syvavel.superenderman;

public final class SuperEnderman {
    public static final String MOD_ID = "superenderman";


    public static void init() {
    }
}
