package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

// Stand-in for Minecraft's server player: holds its effects and shows the messages sent to it.
public class class_3222 extends class_1297 {

    private final UUID uuid = UUID.randomUUID();
    private final String name;
    private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    public final List<String> actionBar = new ArrayList<>();
    private class_1937 world;
    private class_2338 pos;

    public class_3222(String name) { this.name = name; }

    public void moveTo(class_1937 world, class_2338 pos) {
        this.world = world;
        this.pos = pos;
    }

    public Collection<class_1293> getActiveEffects() { return effects.values(); }

    public UUID method_5667() { return uuid; }
    public class_2561 method_5477() { return class_2561.method_43470(name); }
    public class_1937 method_37908() { return world; }
    public class_2338 method_24515() { return pos; }

    // Replaces Any Instance Of The Same Effect
    public boolean method_6092(class_1293 effect) { return effects.put(effect.effect(), effect) != effect; }

    public boolean method_6016(class_6880<class_1291> effect) { return effects.remove(effect) != null; }

    /**
     * Unlike Minecraft, which sends the message to the player's client, this stub prints it and
     * keeps overlay text in actionBar.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        System.out.println((overlay ? "[action bar] " : "[chat] ") + name + ": " + message.getString());
        if (overlay) actionBar.add(message.getString());
    }
}
