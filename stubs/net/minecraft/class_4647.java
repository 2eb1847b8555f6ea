// Stand-in for Minecraft's FoliagePlacer (class_4647): the methods a placer overrides and the types it is handed.
package net.minecraft;

public abstract class class_4647 {
    /**
     * Drops radius and offset, which Minecraft's FoliagePlacer keeps as fields for its subclasses
     * to read.
     */
    public class_4647(class_6017 radius, class_6017 offset) {
    }

    protected abstract class_4648<?> method_28843();

    public abstract int method_26989(class_5819 random, int height, class_4643 config);

    protected abstract void method_23448(class_3746 level, class_8179 setter, class_5819 random, class_4643 config, int maxFreeTreeHeight, class_5208 attachment, int foliageHeight, int foliageRadius, int offset);

    protected abstract boolean method_23451(class_5819 random, int localX, int localY, int localZ, int range, boolean large);

    /** FoliageSetter: sets a leaf's state, and tells whether a position was set. */
    public interface class_8179 {
        void method_49240(class_2338 pos, class_2680 state);

        boolean method_49239(class_2338 pos);
    }

    /** FoliageAttachment: where foliage grows on a trunk. */
    public static final class class_5208 {
    }
}
