/*
 * Per-player state: lastBiome ("" meaning none) drives change detection in BiomeTracker, and
 * biomeHistory maps each biome id to the last effect id rolled there.
 */
package com.torvolin.biomeroulette.player;

import java.util.HashMap;
import java.util.Map;

public class PlayerData {

    private String lastBiome = "";
    private final Map<String, String> biomeHistory = new HashMap<>();

    public String getLastBiome() { return lastBiome; }
    public void setLastBiome(String biome) { this.lastBiome = biome; }

    /**
     * Returns the live map, so EffectManager's put writes straight into this player's state.
     */
    public Map<String, String> getBiomeHistory() { return biomeHistory; }
}
