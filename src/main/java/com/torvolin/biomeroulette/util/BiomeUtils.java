/*
 * Returns the id string of the entry method_23753 gives for the player's method_24515 value, or
 * "unknown" when that entry has no key, which BiomeTracker then skips.
 */
package com.torvolin.biomeroulette.util;

import net.minecraft.class_3222;

public class BiomeUtils {

    public static String getBiomeId(class_3222 player) {
        return player.method_37908()
                .method_23753(player.method_24515())
                .method_40230()
                .map(key -> key.method_29177().toString())
                .orElse("unknown");
    }
}
