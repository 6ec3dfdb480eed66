package net.minecraft;

// Stand-in for Minecraft's mutable text.
public class class_5250 implements class_2561 {

    private final String string;

    public class_5250(String string) { this.string = string; }

    @Override
    public String getString() { return string; }
}
