package net.minecraft;

// Stand-in for Minecraft's registry key: method_29177 is its identifier.
public record class_5321<T>(class_2960 method_29177) {
}
