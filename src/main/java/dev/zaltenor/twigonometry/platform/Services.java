/*
 * Holds one IPlatformHelper, found by ServiceLoader when Services is first used.
 */
package dev.zaltenor.twigonometry.platform;

import dev.zaltenor.twigonometry.platform.services.IPlatformHelper;

import java.util.ServiceLoader;

/**
 * The loader-specific helpers, each found through ServiceLoader from its META-INF/services entry.
 */
public class Services {
    /**
     * The first provider found wins; with none, class loading throws, and Services stays unusable
     * afterward.
     */
    public static final IPlatformHelper PLATFORM = ServiceLoader.load(IPlatformHelper.class).findFirst()
            .orElseThrow(() -> new IllegalStateException("Twigonometry: no implementation found for " + IPlatformHelper.class.getName()));
}
