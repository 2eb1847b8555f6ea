package dev.zaltenor.twigonometry.api;

/**
 * Where WildcardFoliagePlacer grows its foliage. Minecraft's FoliageAttachment is final, so this
 * stands beside it.
 */
public class WildcardFoliageAttachment {
}
