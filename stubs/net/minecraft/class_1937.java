package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Minecraft's world: answers the biome placed at a block position and its dimension type.
public class class_1937 {

    public final Map<class_2338, class_6880<class_1959>> biomes = new HashMap<>();
    private final class_2874 dimension;

    public class_1937(class_2874 dimension) { this.dimension = dimension; }

    /**
     * An Unplaced Position Gives Null Here; Minecraft Always Returns A Biome.
     */
    public class_6880<class_1959> method_23753(class_2338 pos) { return biomes.get(pos); }
    public class_2874 method_8597() { return dimension; }
}
