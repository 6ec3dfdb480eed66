package net.minecraft;

// Stand-in for Minecraft's dimension type: comp_646 is its natural flag, true in the overworld only.
public record class_2874(boolean comp_646) {
}
