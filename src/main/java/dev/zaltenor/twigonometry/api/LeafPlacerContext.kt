package dev.zaltenor.twigonometry.api

import net.minecraft.class_1531
import net.minecraft.class_1937
import net.minecraft.class_2338
import net.minecraft.class_2350
import net.minecraft.class_2561
import net.minecraft.class_2680
import net.minecraft.class_3746
import net.minecraft.class_4643
import net.minecraft.class_4647
import net.minecraft.class_5819
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.roundToInt
import kotlin.math.sqrt

// Consecutive pairs of directions, each pair forming one diagonal
@JvmField
val DIAGONALS: Array<class_2350> = arrayOf(
    class_2350.field_11043, class_2350.field_11034,
    class_2350.field_11043, class_2350.field_11039,
    class_2350.field_11035, class_2350.field_11034,
    class_2350.field_11035, class_2350.field_11039
)

@JvmField
val HORIZONTAL_DIRECTIONS: List<class_2350> = class_2350.class_2353.field_11062.toList()

@JvmField
val VERTICAL_DIRECTIONS: List<class_2350> = class_2350.class_2353.field_11064.toList()

/**
 * Places leaves for a foliage placer. Each inc* call fills one horizontal shape at center's height:
 * its radius is the number of layers, layers[k - 1] rules the ring at distance k, and the center is
 * rolled with centerChance.
 */
class LeafPlacerContext(
    val level: class_3746,
    val setter: class_4647.class_8179,
    val random: class_5819,
    val config: class_4643
) {
    // Shows each rolled block's chance as a name tag, where the level is a real level.
    var debug = false

    /**
     * One ring's rule. chance is a percentage. hollowRadius and rareRadius are percentages of the
     * radius: inside the first nothing is placed, inside the second the chance is 100. Beyond
     * denseRadius, a fraction of the radius, the chance falls off linearly.
     */
    class HorizontalLayer(
        val chance: Int,
        val pattern: LayerPattern? = null,
        val skipSectors: Int = 0,
        val denseRadius: Double = 1.0,
        val rareRadius: Int = 0,
        val hollowRadius: Int = 0
    ) {
        // The chance of the block at dx, dz on ring k of radius r, or null when it is left out.
        internal fun chanceAt(dx: Int, dz: Int, k: Int, r: Int): Int? {
            val kept = when (pattern) {
                null -> true
                LayerPattern.RING -> k == r
                LayerPattern.INNER -> k < r
                LayerPattern.PLUS -> dx == 0 || dz == 0
                LayerPattern.DIAGONALS -> abs(dx) == abs(dz)
                LayerPattern.CORNERS -> dx != 0 && dz != 0
            }
            if (!kept || skipSectors and sectorOf(dx, dz).skip != 0 || k * 100 <= hollowRadius * r) return null
            val base = if (k * 100 <= rareRadius * r) 100 else chance
            if (k <= denseRadius * r) return base
            return (base * (r + 1 - k) / (r + 1 - denseRadius * r)).toInt()
        }

        // The block's bearing clockwise from north (-z), to the nearest eighth.
        private fun sectorOf(dx: Int, dz: Int): Sector =
            Sector.entries[Math.floorMod((atan2(dx.toDouble(), -dz.toDouble()) / (PI / 4)).roundToInt(), 8)]
    }

    fun incSquare(center: class_2338, centerChance: Int, vararg layers: HorizontalLayer) =
        fill(center, centerChance, layers) { dx, dz -> max(abs(dx), abs(dz)) }

    fun incDiamond(center: class_2338, centerChance: Int, vararg layers: HorizontalLayer) =
        fill(center, centerChance, layers) { dx, dz -> abs(dx) + abs(dz) }

    // smooth rounds the distance to the nearest block, otherwise it is rounded up.
    fun incDisc(center: class_2338, centerChance: Int, smooth: Boolean, vararg layers: HorizontalLayer) =
        fill(center, centerChance, layers) { dx, dz ->
            val distance = sqrt((dx * dx + dz * dz).toDouble())
            if (smooth) distance.roundToInt() else ceil(distance).toInt()
        }

    private fun fill(center: class_2338, centerChance: Int, layers: Array<out HorizontalLayer>, distance: (Int, Int) -> Int) {
        val r = layers.size
        for (dx in -r..r) for (dz in -r..r) {
            val k = distance(dx, dz)
            if (k > r) continue
            val chance = if (k == 0) centerChance else layers[k - 1].chanceAt(dx, dz, k, r) ?: continue
            place(center.method_10069(dx, 0, dz), chance)
        }
    }

    private fun place(pos: class_2338, chance: Int) {
        if (debug && level is class_1937) {
            val tag = class_1531(level, pos.method_10263() + 0.5, pos.method_10264().toDouble(), pos.method_10260() + 0.5)
            tag.method_5665(class_2561.method_43470("$chance%"))
            tag.method_5880(true)
            level.method_8649(tag)
        }
        if (random.method_43048(100) < chance && level.method_16358(pos, class_2680::method_26215)) {
            setter.method_49240(pos, config.field_21289.method_23455(random, pos))
        }
    }
}
