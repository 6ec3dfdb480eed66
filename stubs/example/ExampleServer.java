package example;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1293;
import net.minecraft.class_2338;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_6880;
import net.minecraft.server.MinecraftServer;

// Example host, not part of the mod: loads the mod as Fabric Loader does, then runs one server tick
// per argument. An argument names where each player stands, comma-separated: a biome path such as
// plains, "nether" for the nether, or "none" for a biome without a registry key.
public class ExampleServer {

    public static void main(String[] args) throws Exception {
        // Reads The Main Entrypoint From fabric.mod.json As The Loader Does
        String main = JsonParser.parseReader(new InputStreamReader(ExampleServer.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
        ((ModInitializer) Class.forName(main).getDeclaredConstructor().newInstance()).onInitialize();

        MinecraftServer server = new MinecraftServer();
        class_3218 overworld = new class_3218(new class_2874(true));
        class_3218 nether = new class_3218(new class_2874(false));
        List<class_3222> players = server.method_3760().method_14571();

        for (String arg : args) {
            String[] spots = arg.split(",");
            for (int i = 0; i < spots.length; i++) {
                if (i == players.size()) players.add(new class_3222("Player" + (i + 1)));
                // Each Place Gets Its Own Block Position
                class_2338 pos = new class_2338(spots[i].hashCode(), 64, 0);
                class_3218 world = spots[i].equals("nether") ? nether : overworld;
                world.biomes.put(pos, class_6880.of(
                        spots[i].equals("none") ? null : new class_5321<>(new class_2960("minecraft", spots[i]))));
                players.get(i).moveTo(world, pos);
            }
            ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
            printEffects("After tick " + arg + ":", players);
        }

        // The Players Leave
        for (class_3222 player : players) {
            ServerEntityEvents.ENTITY_UNLOAD.invoker().onUnload(player, (class_3218) player.method_37908());
        }
        printEffects("After the players left:", players);
    }

    private static void printEffects(String title, List<class_3222> players) {
        System.out.println(title);
        for (class_3222 player : players) {
            System.out.print("  " + player.method_5477().getString() + ":");
            for (class_1293 effect : player.getActiveEffects()) {
                System.out.print(" " + effect.effect().method_40230().get().method_29177()
                        + " (duration " + effect.duration() + ", amplifier " + effect.amplifier() + ")");
            }
            System.out.println(player.getActiveEffects().isEmpty() ? " no effects" : "");
        }
    }
}
