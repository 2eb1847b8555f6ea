/*
 * Callback that places leaves around one node, given its position, node radius, leaf radius and
 * branch thickness.
 */
package dev.zaltenor.twigonometry.api;

import net.minecraft.class_2338;

@FunctionalInterface
public interface ICustomLeafPlacer {
    void place(class_2338 nodePosition, int nodeRadius, int leafRadius, int branchThickness);
}
