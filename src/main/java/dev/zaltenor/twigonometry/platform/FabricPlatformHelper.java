/*
 * Answers IPlatformHelper for Fabric: the name is fixed, and both checks go to FabricLoader's
 * singleton on each call, so nothing here caches them.
 */
package dev.zaltenor.twigonometry.platform;

import dev.zaltenor.twigonometry.platform.services.IPlatformHelper;

import net.fabricmc.loader.api.FabricLoader;

public class FabricPlatformHelper implements IPlatformHelper {

    @Override
    public String getPlatformName() {
        return "Fabric";
    }

    @Override
    public boolean isModLoaded(String modId) {
        return FabricLoader.getInstance().isModLoaded(modId);
    }

    @Override
    public boolean isDevelopmentEnvironment() {
        return FabricLoader.getInstance().isDevelopmentEnvironment();
    }
}
