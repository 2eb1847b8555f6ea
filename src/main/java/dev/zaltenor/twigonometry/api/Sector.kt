/*
 * Names the eight compass sectors, clockwise from north, and gives each a bit index for skip
 * masks. It maps one horizontal direction to a cardinal sector, or two perpendicular ones to a
 * diagonal sector. Invalid input raises IllegalArgumentException.
 */
package dev.zaltenor.twigonometry.api

import net.minecraft.class_2350

/**
 * The declaration order runs clockwise in eighths from north, so each ordinal equals its bit, and
 * index lookups into entries depend on this order.
 */
enum class Sector(val bit: Int) {
    N(0), NE(1), E(2), SE(3),
    S(4), SW(5), W(6), NW(7);

    /**
     * A single-bit mask: for example, E gives 1 shl 2 = 4, and masks from several sectors can be
     * ORed together.
     */
    val skip: Int
        get() = 1 shl bit

    companion object {
        @JvmStatic
        @JvmOverloads
        fun getSectorByDirection(direction1: class_2350, direction2: class_2350? = null): Sector {
            // This is checked before the null branch, so UP or DOWN fails even when passed alone.
            require(direction1.method_10166().method_10179()) { "Twigonometry: direction must be horizontal, got: $direction1" }

            if (direction2 == null) {
                return when (direction1) {
                    class_2350.field_11043 -> N
                    class_2350.field_11034 -> E
                    class_2350.field_11035 -> S
                    class_2350.field_11039 -> W
                    else -> throw IllegalArgumentException("Twigonometry: unexpected direction: $direction1")
                }
            }

            require(direction2.method_10166().method_10179()) { "Twigonometry: direction must be horizontal, got: $direction2" }
            require(direction1 != direction2) { "Twigonometry: directions cannot be the same: $direction1" }
            // Once same and opposite pairs are excluded, each remaining pair is perpendicular and
            // matches one branch below, in either order.
            require(direction1 != direction2.method_10153()) { "Twigonometry: directions cannot be opposite: $direction1 and $direction2" }

            return when {
                (direction1 == class_2350.field_11043 && direction2 == class_2350.field_11034) ||
                        (direction1 == class_2350.field_11034 && direction2 == class_2350.field_11043) -> NE

                (direction1 == class_2350.field_11035 && direction2 == class_2350.field_11034) ||
                        (direction1 == class_2350.field_11034 && direction2 == class_2350.field_11035) -> SE

                (direction1 == class_2350.field_11035 && direction2 == class_2350.field_11039) ||
                        (direction1 == class_2350.field_11039 && direction2 == class_2350.field_11035) -> SW

                (direction1 == class_2350.field_11043 && direction2 == class_2350.field_11039) ||
                        (direction1 == class_2350.field_11039 && direction2 == class_2350.field_11043) -> NW

                else -> throw IllegalArgumentException("Twigonometry: invalid direction combination: $direction1, $direction2")
            }
        }
    }
}
