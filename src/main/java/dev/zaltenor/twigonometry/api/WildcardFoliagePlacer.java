/*
 * Subclass of class_4647 whose overridden hooks return fixed values or do nothing, so placement
 * goes through createWildcardFoliage with a WildcardFoliageAttachment instead.
 */
package dev.zaltenor.twigonometry.api;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_3746;
import net.minecraft.class_4643;
import net.minecraft.class_4647;
import net.minecraft.class_4648;
import net.minecraft.class_5819;
import net.minecraft.class_6017;

public class WildcardFoliagePlacer extends class_4647 {
    public WildcardFoliagePlacer(class_6017 radius, class_6017 offset) {
        super(radius, offset);
    }

    public final class DummyFoliagePlacerType {
        /**
         * The unit codec's supplier throws, so any decode of this type fails with
         * UnsupportedOperationException; it only serves as method_28843's return value.
         */
        public static final class_4648<?> INSTANCE = new class_4648<>(MapCodec.unit(() -> {
            throw new UnsupportedOperationException("Twigonometry: Dummy foliage placer type cannot be deserialized.");
        }));
    }

    @Override
    protected class_4648<?> method_28843() {
        return DummyFoliagePlacerType.INSTANCE;
    }

    @Override
    public int method_26989(class_5819 randomSource, int height, class_4643 treeConfiguration) {
        // Returns 0 whatever the random source, height or configuration.
        return 0;
    }

    @Override
    protected void method_23448(class_3746 level, class_4647.class_8179 foliageSetter, class_5819 randomSource, class_4643 config, int maxFreeTreeHeight, class_4647.class_5208 attachment, int foliageHeight, int foliageRadius, int offset) {
    }

    @Override
    protected boolean method_23451(class_5819 randomSource, int localX, int localY, int localZ, int range, boolean large) {
        // Returns false for every local offset and range.
        return false;
    }

    public void createWildcardFoliage(class_3746 level, class_4647.class_8179 setter, class_5819 random, class_4643 config, int maxFreeTreeHeight, WildcardFoliageAttachment attachment, int foliageHeight, int foliageRadius) {
    }
}
