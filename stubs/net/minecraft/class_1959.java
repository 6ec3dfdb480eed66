package net.minecraft;

// Stand-in for Minecraft's biome.
public class class_1959 {
}
