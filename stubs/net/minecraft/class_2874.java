package net.minecraft;

// Stand-in for Minecraft's dimension type: comp_645 is ultra-warm (nether), comp_646 natural (overworld).
public record class_2874(boolean comp_645, boolean comp_646) {
}
