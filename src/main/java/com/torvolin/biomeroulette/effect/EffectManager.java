/*
 * Rolls one effect from EffectPool each time BiomeTracker reports a biome change, and strips pool
 * effects when asked. Each roll clears every pool effect and builds a candidate list that skips
 * the effect last given in the same biome. It then picks uniformly at random, applies the pick,
 * records it in the player's biomeHistory and shows a formatted message. The history entry written
 * here is what the next visit to that biome reads to avoid a repeat.
 */
package com.torvolin.biomeroulette.effect;

import com.torvolin.biomeroulette.BiomeRoulette;
import com.torvolin.biomeroulette.player.PlayerData;
import com.torvolin.biomeroulette.player.PlayerDataManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_6880;

public class EffectManager {

    /**
     * Shared unseeded generator, so picks differ from run to run and cannot be reproduced.
     */
    private static final Random RANDOM = new Random();

    public static void onBiomeChanged(class_3222 player, String newBiome) {
        PlayerData data = PlayerDataManager.get(player.method_5667());

        // Removes Previous Effects First
        removeAllRouletteEffects(player);

        // Gets Candidate Pool Excluding Last Effect Used For This Biome
        String lastEffectInThisBiome = data.getBiomeHistory().get(newBiome);
        // History keeps only the last effect per biome. On a first visit get returns null, which
        // equals no id, so all 19 pool effects stay candidates, and on later visits normally 18
        // remain.
        List<class_6880<class_1291>> candidates = buildCandidates(player, lastEffectInThisBiome);

        // Falls Back To The Full Pool If Nothing Is Left
        if (candidates.isEmpty()) {
            // Reached only if every pool entry's id equals the excluded one, since EFFECTS always
            // holds 19 entries and so is never empty.
            candidates = new ArrayList<>(EffectPool.EFFECTS);
            BiomeRoulette.LOGGER.warn("[BiomeRoulette] Candidate Pool Was Empty For {} In Biome {}, Using Full Pool.",
                    player.method_5477().getString(), newBiome);
        }

        // Picks Effect
        class_6880<class_1291> chosen = candidates.get(RANDOM.nextInt(candidates.size()));

        // Applies Effect Indefinitely
        player.method_6092(new class_1293(chosen, -1, 0, false, true, true));

        // Saves Effect For This Biome
        String effectId = chosen.method_40230()
                .map(key -> key.method_29177().toString())
                .orElse("unknown");
        // put replaces any older entry, so only the latest effect per biome is ever excluded, and
        // an effect without a key is stored as "unknown".
        data.getBiomeHistory().put(newBiome, effectId);

        BiomeRoulette.LOGGER.info("[BiomeRoulette] {} Entered {} → Applied {}",
                player.method_5477().getString(), newBiome, effectId);

        // Notifies Player
        player.method_7353(
                class_2561.method_43470("§l§6[Biome Roulette] §fYou Entered §e"
                        + toBiomeName(newBiome) + "§f! Effect: §b" + toFriendlyName(effectId)),
                true
        );
    }

    /**
     * Goes through the whole pool instead of looking up the rolled effect, so undoing a roll needs
     * no stored state. It is used before each roll, by BiomeTracker's world check and by its
     * unload hook.
     */
    public static void removeAllRouletteEffects(class_3222 player) {
        for (class_6880<class_1291> effect : EffectPool.EFFECTS) {
            player.method_6016(effect);
        }
    }

    /**
     * Compares by id string rather than by holder, matching how ids are stored in biomeHistory. A
     * null lastEffectId excludes nothing.
     */
    private static List<class_6880<class_1291>> buildCandidates(class_3222 player, String lastEffectId) {
        List<class_6880<class_1291>> candidates = new ArrayList<>();

        for (class_6880<class_1291> effect : EffectPool.EFFECTS) {
            String effectId = effect.method_40230()
                    .map(key -> key.method_29177().toString())
                    .orElse("unknown");

            // Excludes Last Reward Used Here
            if (effectId.equals(lastEffectId)) continue;

            candidates.add(effect);
        }
        return candidates;
    }

    // Converts minecraft:water_breathing → "Water Breathing"
    private static String toFriendlyName(String effectId) {
        // lastIndexOf drops only the part up to the last colon, and with no colon the whole id is
        // used, so "unknown" becomes "Unknown".
        int colonIdx = effectId.lastIndexOf(':');
        String name = colonIdx >= 0 ? effectId.substring(colonIdx + 1) : effectId;
        String[] words = name.split("_");
        StringBuilder sb = new StringBuilder();
        for (String word : words) {
            // split yields empty pieces for doubled or leading underscores, e.g. "a__b" gives "a",
            // "", "b", and skipping them produces "A B" with single spaces.
            if (!word.isEmpty()) {
                if (sb.length() > 0) sb.append(' ');
                sb.append(Character.toUpperCase(word.charAt(0)));
                if (word.length() > 1) sb.append(word.substring(1).toLowerCase());
            }
        }
        return sb.toString();
    }

    // Same Format Function For Biome Names
    private static String toBiomeName(String biomeId) {
        // Same steps as toFriendlyName, so "minecraft:dark_forest" becomes "Dark Forest".
        int colonIdx = biomeId.lastIndexOf(':');
        String name = colonIdx >= 0 ? biomeId.substring(colonIdx + 1) : biomeId;
        String[] words = name.split("_");
        StringBuilder sb = new StringBuilder();
        for (String word : words) {
            if (!word.isEmpty()) {
                if (sb.length() > 0) sb.append(' ');
                sb.append(Character.toUpperCase(word.charAt(0)));
                if (word.length() > 1) sb.append(word.substring(1).toLowerCase());
            }
        }
        return sb.toString();
    }
}
