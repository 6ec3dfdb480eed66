package net.minecraft;

// Stand-in for Minecraft's status effect instance.
public record class_1293(class_6880<class_1291> effect, int duration, int amplifier,
        boolean ambient, boolean particles, boolean icon) {
}
