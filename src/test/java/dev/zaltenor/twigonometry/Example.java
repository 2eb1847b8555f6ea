/*
 * Drives the mod with no game running: the tick loop ends only once a main entrypoint has hooked
 * FabricScheduler to the tick event, and the leaves land in the stub level's states map, from
 * which counts and rows are read back. context and topView are static, so LeafShapesTest builds
 * its contexts and its expected rows the same way.
 */
package dev.zaltenor.twigonometry;

import dev.zaltenor.twigonometry.api.LeafPlacerContext;
import dev.zaltenor.twigonometry.event.FabricScheduler;
import dev.zaltenor.twigonometry.reference.ReferenceFoliage;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.TreeMap;
import java.util.stream.Collectors;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_4643;
import net.minecraft.class_4647;
import net.minecraft.class_5819;
import net.minecraft.server.MinecraftServer;

/**
 * Does the host's part: starts the mod as Fabric does, ticks the server until a scheduled task
 * has run, then builds the reference stack as a tree feature would and prints it.
 */
public class Example {
    public static void main(String[] args) {
        // Entrypoints come from the fabric.mod.json files on the classpath, each a new instance,
        // in listed order.
        for (ModInitializer mod : FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class)) {
            mod.onInitialize();
        }

        // A one-element array, since a local captured by the lambda must be effectively final.
        boolean[] ran = {false};
        // INSTANCE reaches the Kotlin object; the assignment yields true, so the task runs once
        // and is then removed.
        FabricScheduler.INSTANCE.schedule(3, () -> ran[0] = true);
        int ticks = 0;
        while (!ran[0]) {
            ticks++;
            // Each call fires every listener registered so far once, standing for one server tick
            // end; ticks counts them.
            ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(new MinecraftServer());
        }
        System.out.println("Task scheduled with a delay of 3 ran at the end of server tick " + ticks);

        class_1937 level = new class_1937();
        class_2338 base = new class_2338(0, 64, 0);
        // Seed 42 makes the printout repeat; nextInt(bound) fits class_5819's one method. With
        // false, no debug armor stands are added.
        ReferenceFoliage.createReferenceFoliage(context(level, new Random(42)::nextInt), base, false);
        // A TreeMap keyed by y prints the heights in rising order.
        level.states.keySet().stream()
                .collect(Collectors.groupingBy(class_2338::y, TreeMap::new, Collectors.counting()))
                .forEach((y, leaves) -> System.out.println("y " + y + ": " + leaves + " leaves"));
        System.out.println("Top view at y 84, north up: the disc that skips Sector.N");
        // 20 above base is y 84; radius 6 gives 13 rows of 13 marks.
        topView(level, base.method_10086(20), 6).forEach(System.out::println);
    }

    /** A context as a foliage placer is handed one: it sets oak leaves into the level. */
    static LeafPlacerContext context(class_1937 level, class_5819 random) {
        class_2680 leaves = new class_2680("oak_leaves");
        // method_49239 reports any stored state, not only leaves placed through this setter.
        return new LeafPlacerContext(level, new class_4647.class_8179() {
            @Override
            public void method_49240(class_2338 pos, class_2680 state) {
                level.states.put(pos, state);
            }

            @Override
            public boolean method_49239(class_2338 pos) {
                return level.states.containsKey(pos);
            }
        }, random, new class_4643((r, pos) -> leaves));
    }

    /** The rows, north first, of what is set around center: # set, . not. */
    static List<String> topView(class_1937 level, class_2338 center, int radius) {
        List<String> rows = new ArrayList<>();
        // dz starts at -radius, so the first row is the north edge; within a row x runs west to
        // east.
        for (int dz = -radius; dz <= radius; dz++) {
            StringBuilder row = new StringBuilder();
            for (int dx = -radius; dx <= radius; dx++) {
                // Only center's height is read, and a state of any kind, stone included, prints #.
                row.append(level.states.containsKey(center.method_10069(dx, 0, dz)) ? '#' : '.');
            }
            rows.add(row.toString());
        }
        return rows;
    }
}
