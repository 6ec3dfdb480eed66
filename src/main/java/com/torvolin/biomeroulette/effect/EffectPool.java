/*
 * Holds the fixed, immutable list of 19 effects that EffectManager draws from, excludes from and
 * clears. Order only decides which index RANDOM maps to, and adding an entry widens every roll and
 * makes removeAllRouletteEffects strip it too.
 */
package com.torvolin.biomeroulette.effect;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1294;
import net.minecraft.class_6880;

public class EffectPool {

    // Effects That Can Be Rolled On Biome Change
    public static final List<class_6880<class_1291>> EFFECTS = List.of(
            class_1294.field_5904,
            class_1294.field_5917,
            class_1294.field_5910,
            class_1294.field_5913,
            class_1294.field_5907,
            class_1294.field_5924,
            class_1294.field_5918,
            class_1294.field_5923,
            class_1294.field_5925,
            class_1294.field_5926,
            class_1294.field_5900,
            class_1294.field_5909,
            class_1294.field_5901,
            class_1294.field_5911,
            class_1294.field_5903,
            class_1294.field_5916,
            class_1294.field_5919,
            class_1294.field_5908,
            class_1294.field_38092
    );
}
