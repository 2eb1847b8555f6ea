// Stand-in for Minecraft's BlockStateProvider (class_4651): the block state to place at a position.
package net.minecraft;

/**
 * An interface here; Minecraft's BlockStateProvider is an abstract class.
 */
@FunctionalInterface
public interface class_4651 {
    class_2680 method_23455(class_5819 random, class_2338 pos);
}
