package com.torvolin.biomeroulette.player;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PlayerDataManager {

    // One PlayerData Per Player UUID, Kept In Memory Only
    private static final Map<UUID, PlayerData> PLAYERS = new HashMap<>();

    /**
     * Never Null: An Unseen UUID Gets A Fresh Entry That Stays In The Map.
     */
    public static PlayerData get(UUID uuid) {
        return PLAYERS.computeIfAbsent(uuid, id -> new PlayerData());
    }
}
