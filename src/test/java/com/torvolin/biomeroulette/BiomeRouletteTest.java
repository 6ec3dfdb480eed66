/*
 * Checks the mod's behaviour against the stub world: onInitialize registers its listeners once,
 * and each test then places players in an overworld biome, fires the end-of-server-tick event and
 * inspects the effects and action-bar messages that follow. Every test shares one static overworld
 * and a static position counter, so each move gets a block position no earlier move used. Each
 * test gets its own server, so players from other tests are never in its player list.
 */
package com.torvolin.biomeroulette;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_2338;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BiomeRouletteTest {

    /**
     * Natural is true here, which the stubs give the overworld only; the nether worlds below pass
     * false.
     */
    private static final class_3218 OVERWORLD = new class_3218(new class_2874(true));
    /**
     * Next x coordinate, increased on every move across all tests.
     */
    private static int places;
    private final MinecraftServer server = new MinecraftServer();

    @BeforeAll
    static void load() {
        // Runs once for the whole class, because the stub events keep every registered listener.
        new BiomeRoulette().onInitialize();
    }

    @Test
    void newBiomeRollsOneEffect() {
        class_3222 player = join("dark_forest");
        tick();
        class_1293 effect = onlyEffect(player);
        // -1 is Minecraft's duration for an effect that never runs out.
        assertEquals(-1, effect.duration());
        assertEquals(0, effect.amplifier());
        assertTrue(effect.particles() && effect.icon());
        assertEquals(1, player.actionBar.size());
        String prefix = "§l§6[Biome Roulette] §fYou Entered §eDark Forest§f! Effect: §b";
        String name = player.actionBar.get(0).replace(prefix, "");
        // The part left after the prefix must be capitalised words, e.g. Night Vision.
        assertTrue(name.matches("[A-Z][a-z]*( [A-Z][a-z]*)*"), name);
        // Lowercasing the name and joining its words with underscores must give the effect's id:
        // Night Vision gives minecraft:night_vision.
        assertEquals("minecraft:" + name.toLowerCase().replace(' ', '_'), idOf(player));
    }

    @Test
    void rouletteRules() {
        class_3222 player = join("plains");
        tick();
        String lastInPlains = idOf(player);
        // A second tick in the same biome must keep the effect and send no second message.
        tick();
        assertEquals(lastInPlains, idOf(player));
        assertEquals(1, player.actionBar.size());

        // Each Re-entry Skips The Effect Last Given In That Biome
        String lastInDesert = null;
        for (int i = 0; i < 100; i++) {
            moveTo(player, "desert");
            tick();
            // The old value is read as the first argument before the assignment runs, so each pass
            // compares the previous desert effect with the new one; on the first pass null always
            // differs.
            assertNotEquals(lastInDesert, lastInDesert = idOf(player));
            moveTo(player, "plains");
            tick();
            assertNotEquals(lastInPlains, lastInPlains = idOf(player));
        }
    }

    @Test
    void playersAreRolledOnTheirOwn() {
        class_3222 first = join("plains");
        class_3222 second = join("desert");
        tick();
        moveTo(first, "taiga");
        tick();
        // Index 1 is the taiga message, since index 0 was plains.
        assertTrue(first.actionBar.get(1).contains("§eTaiga§f"));
        // The second player did not move, so it gets no new message.
        assertEquals(1, second.actionBar.size());
        assertTrue(second.actionBar.get(0).contains("§eDesert§f"));
        onlyEffect(second);
    }

    @Test
    void leavingTheOverworldStripsEffects() {
        class_3222 player = join("plains");
        tick();
        // Nothing is placed in the new world's biome map, so only its dimension type matters here.
        player.moveTo(new class_3218(new class_2874(false)), new class_2338(0, 64, 0));
        tick();
        assertTrue(player.getActiveEffects().isEmpty());
        moveTo(player, "plains");
        tick();
        onlyEffect(player);
        // Returning to plains counts as entering again and sends a second message.
        assertEquals(2, player.actionBar.size());
    }

    @Test
    void keylessBiomeChangesNothing() {
        class_3222 player = join("plains");
        tick();
        String effect = idOf(player);
        moveTo(player, null);
        tick();
        assertEquals(effect, idOf(player));
        // Plains Is Still The Last Biome
        moveTo(player, "plains");
        tick();
        // No new message, so the keyless spot did not count as leaving plains.
        assertEquals(1, player.actionBar.size());
        moveTo(player, "desert");
        tick();
        assertEquals(2, player.actionBar.size());
    }

    @Test
    void unloadStripsOnlyPlayers() {
        class_3222 leaving = join("plains");
        class_3222 staying = join("plains");
        tick();
        ServerEntityEvents.ENTITY_UNLOAD.invoker().onUnload(leaving, OVERWORLD);
        // Unloading an entity that is not a player must leave the other players' effects alone.
        ServerEntityEvents.ENTITY_UNLOAD.invoker().onUnload(new class_1297(), OVERWORLD);
        assertTrue(leaving.getActiveEffects().isEmpty());
        onlyEffect(staying);
    }

    private class_3222 join(String biome) {
        class_3222 player = new class_3222("Player");
        server.method_3760().method_14571().add(player);
        moveTo(player, biome);
        return player;
    }

    // A New Place In The Overworld; A Null Biome Has No Registry Key
    private static void moveTo(class_3222 player, String biome) {
        class_2338 pos = new class_2338(places++, 64, 0);
        // A null key gives an entry whose key Optional is empty.
        OVERWORLD.biomes.put(pos, class_6880.of(biome == null ? null : new class_5321<>(new class_2960("minecraft", biome))));
        player.moveTo(OVERWORLD, pos);
    }

    private void tick() {
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
    }

    private static class_1293 onlyEffect(class_3222 player) {
        // Exactly one effect must be active, which idOf also relies on.
        assertEquals(1, player.getActiveEffects().size());
        return player.getActiveEffects().iterator().next();
    }

    private static String idOf(class_3222 player) {
        // Reads the id through the effect's registry key, e.g. minecraft:speed.
        return onlyEffect(player).effect().method_40230().get().method_29177().toString();
    }
}
