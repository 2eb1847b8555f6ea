/*
 * Shared startup step that writes a log line only when the platform reports this mod's id as
 * loaded.
 */
package dev.zaltenor.twigonometry;

import dev.zaltenor.twigonometry.platform.Services;

public class TwigonometryCommon {
    public static void init() {
        if (Services.PLATFORM.isModLoaded(Constants.MOD_ID)) {
            Constants.LOG.info("Twigonometry: " + Constants.MOD_NAME + " twigged");
        }
    }
}
