/*
 * Fabric entry point that registers the scheduler singleton, logs a line, then hands off to the
 * shared TwigonometryCommon startup.
 */
package dev.zaltenor.twigonometry;

import dev.zaltenor.twigonometry.event.FabricScheduler;

import net.fabricmc.api.ModInitializer;

public class TwigonometryFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        FabricScheduler.INSTANCE.register();
        Constants.LOG.info("Twigonometry: Twigonometry fabric engines mathed");

        TwigonometryCommon.init();
    }
}
