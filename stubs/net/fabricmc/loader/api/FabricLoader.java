// Stand-in for Fabric Loader's FabricLoader: reads every fabric.mod.json on the classpath for mod ids and entrypoints.
package net.fabricmc.loader.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private final List<JsonObject> mods = new ArrayList<>();

    private FabricLoader() {
        try {
            for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (InputStream in = url.openStream()) {
                    mods.add(JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Knows only the ids from fabric.mod.json files on the classpath; Fabric Loader also reports
     * built-in mods such as minecraft and java.
     */
    public boolean isModLoaded(String id) {
        return mods.stream().anyMatch(mod -> mod.get("id").getAsString().equals(id));
    }

    public boolean isDevelopmentEnvironment() {
        // Reads fabric.development on each call, so a later System.setProperty shows; Fabric
        // Loader fixes this flag at launch.
        return Boolean.getBoolean("fabric.development");
    }

    /** Creates each class named under key in every mod's entrypoints, in the order they are listed. */
    public <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> entrypoints = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonObject all = mod.getAsJsonObject("entrypoints");
            if (all == null || !all.has(key)) {
                continue;
            }
            for (JsonElement name : all.getAsJsonArray(key)) {
                try {
                    // A new instance on every call, made from a plain class name with a
                    // no-argument constructor; Fabric Loader keeps one instance per entrypoint and
                    // also accepts adapter objects and Class::member names.
                    entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException e) {
                    // Fabric Loader throws its EntrypointException here rather than an
                    // IllegalStateException.
                    throw new IllegalStateException("Cannot create entrypoint " + name.getAsString(), e);
                }
            }
        }
        return entrypoints;
    }
}
