/*
 * Starts the mod by logging a banner and then calling BiomeTracker.register, so the tick and
 * unload hooks are in place before the success line is logged.
 */
package com.torvolin.biomeroulette;

import com.torvolin.biomeroulette.biome.BiomeTracker;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BiomeRoulette implements ModInitializer {

	public static final String MOD_ID = "biomeroulette";
	/**
	 * Shared logger that EffectManager also uses for its roll and fallback messages.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("=================================");
		LOGGER.info("Biome Roulette Is Starting...");
		LOGGER.info("=================================");
		BiomeTracker.register();
		LOGGER.info("Biome Roulette Loaded Successfully.");
	}
}
