/*
 * Holds the mod's identifier, display name and one shared logger named after the display name.
 */
package dev.zaltenor.twigonometry;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_ID = "twigonometry";
    public static final String MOD_NAME = "Twigonometry";

    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
