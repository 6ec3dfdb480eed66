package net.minecraft;

// Stand-in for Minecraft's status effects: each field a registry entry keyed by its real id.
public class class_1294 {

    public static final class_6880<class_1291>
            field_5904 = register("speed"),
            field_5917 = register("haste"),
            field_5910 = register("strength"),
            field_5913 = register("jump_boost"),
            field_5907 = register("resistance"),
            field_5924 = register("regeneration"),
            field_5918 = register("fire_resistance"),
            field_5923 = register("water_breathing"),
            field_5925 = register("night_vision"),
            field_5926 = register("luck"),
            field_5900 = register("dolphins_grace"),
            field_5909 = register("slowness"),
            field_5901 = register("mining_fatigue"),
            field_5911 = register("weakness"),
            field_5903 = register("hunger"),
            field_5916 = register("nausea"),
            field_5919 = register("blindness"),
            field_5908 = register("unluck"),
            field_38092 = register("darkness");

    /**
     * Unlike Minecraft, which adds each effect to the status effect registry, this stub only makes
     * a keyed entry with no effect behind it.
     */
    private static class_6880<class_1291> register(String path) {
        return class_6880.of(new class_5321<>(new class_2960("minecraft", path)));
    }
}
