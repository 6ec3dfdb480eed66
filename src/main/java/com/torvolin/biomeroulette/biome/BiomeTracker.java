/*
 * Watches every online player at the end of each server tick and hands biome changes to
 * EffectManager. PlayerData.lastBiome is the only memory of where a player was, and a roll happens
 * only when the current biome id differs from it. Players failing isOverworld have their pool
 * effects cleared once and lastBiome reset to the empty string, so coming back triggers a fresh
 * roll. When a matching player entity unloads, its pool effects are removed.
 */
package com.torvolin.biomeroulette.biome;

import com.torvolin.biomeroulette.effect.EffectManager;
import com.torvolin.biomeroulette.player.PlayerData;
import com.torvolin.biomeroulette.player.PlayerDataManager;
import com.torvolin.biomeroulette.util.BiomeUtils;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class BiomeTracker {

    public static void register() {
        // Runs Once Per Server Tick
        ServerTickEvents.END_SERVER_TICK.register(BiomeTracker::tickAllPlayers);

        // Clean up Player Effects When The Player Entity Unloads
        ServerEntityEvents.ENTITY_UNLOAD.register((entity, world) -> {
            // Other entities pass through untouched, while matching ones lose every effect in
            // EffectPool, whichever one was rolled.
            if (entity instanceof class_3222 player) {
                EffectManager.removeAllRouletteEffects(player);
            }
        });
    }

    private static void tickAllPlayers(MinecraftServer server) {
        for (class_3222 player : server.method_3760().method_14571()) {
            if (!isOverworld(player)) {
                // Remove Effects When Player Leaves Overworld
                PlayerData data = PlayerDataManager.get(player.method_5667());
                // The empty-string check makes the clear happen once per departure instead of
                // every tick, and resetting to "" ensures the first biome seen after returning
                // differs from lastBiome and rerolls.
                if (!data.getLastBiome().isEmpty()) {
                    EffectManager.removeAllRouletteEffects(player);
                    data.setLastBiome("");
                }
                continue;
            }

            String currentBiome = BiomeUtils.getBiomeId(player);
            // An unresolved biome leaves lastBiome and the current effect as they were, so a
            // failed lookup never causes a reroll.
            if (currentBiome.equals("unknown")) continue;

            PlayerData data = PlayerDataManager.get(player.method_5667());
            String lastBiome = data.getLastBiome();

            // Only triggers On Biome Change
            if (!currentBiome.equals(lastBiome)) {
                // lastBiome is stored before the roll so this branch fires once per change; for
                // example, staying in plains for many ticks rolls only once.
                data.setLastBiome(currentBiome);
                EffectManager.onBiomeChanged(player, currentBiome);
            }
        }
    }

    private static boolean isOverworld(class_3222 player) {
        return player.method_37908().method_8597().comp_646();
    }
}
