package net.minecraft;

// Stand-in for Minecraft's entity, what ENTITY_UNLOAD hands over.
public class class_1297 {
}
