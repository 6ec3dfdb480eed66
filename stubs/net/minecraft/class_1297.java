package net.minecraft;

// Stand-in for Minecraft's entity, what ENTITY_UNLOAD hands over; not the real class.
public class class_1297 {
}
