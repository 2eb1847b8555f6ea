/*
 * Checks the shapes LeafPlacerContext draws by reading back Example.topView rows: square, diamond
 * and disc coverage, the five patterns and a sector skip, chance modifiers, sector lookup from
 * directions, the dummy placer type's codec and the reference stack's debug flag. Each test
 * instance has its own level, and JUnit makes a new instance for every test method, so no leaves
 * carry between tests.
 */
package dev.zaltenor.twigonometry

import dev.zaltenor.twigonometry.api.LayerPattern
import dev.zaltenor.twigonometry.api.LeafPlacerContext.HorizontalLayer
import dev.zaltenor.twigonometry.api.Sector
import dev.zaltenor.twigonometry.api.WildcardFoliagePlacer
import dev.zaltenor.twigonometry.reference.ReferenceFoliage
import net.minecraft.class_1937
import net.minecraft.class_2338
import net.minecraft.class_2350.*
import net.minecraft.class_2680
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test
import java.util.Random

class LeafShapesTest {
    private val level = class_1937()
    private val center = class_2338(0, 0, 0)

    // A context whose random always rolls the given number: a block is placed when its chance is above it.
    private fun context(roll: Int) = Example.context(level) { roll }

    /**
     * Rows at height y joined with |, so one string holds a whole layer; radius r gives 2r + 1
     * rows of 2r + 1 marks.
     */
    private fun top(y: Int, radius: Int) = Example.topView(level, center.method_10086(y), radius).joinToString("|")

    @Test
    fun referenceStackPutsTheCallersDebugFlagBack() {
        // Seed 1 makes the rolls repeat, so the counts below hold from run to run.
        val ctx = Example.context(level, Random(1)::nextInt)
        ctx.debug = true
        // Passed false even though ctx.debug is true; the last check shows the caller's true comes
        // back afterward.
        ReferenceFoliage.createReferenceFoliage(ctx, center, false)
        // 169 leaves at y 0, as many as a 13 by 13 square holds.
        assertEquals(169, level.states.keys.count { it.y == 0 })
        // With debug off, no armor stand is added to the level.
        assertTrue(level.entities.isEmpty())
        assertTrue(ctx.debug)

        val tagged = class_1937()
        val debugCtx = Example.context(tagged, Random(1)::nextInt)
        // A fresh level keeps the first run's leaves out of this count.
        ReferenceFoliage.createReferenceFoliage(debugCtx, center, true)
        // With debug on, an armor stand carries the chance as its name, here 100%.
        assertEquals("100%", tagged.entities.first().customName.text())
        // The context began with debug false and ends with it false.
        assertFalse(debugCtx.debug)
    }

    @Test
    fun shapesCoverTheRingsTheirDistanceGivesAndLeaveWhatIsNotAir() {
        // Three full layers reach 3 blocks out, as the 7-wide rows below show.
        val full = Array(3) { HorizontalLayer(100) }
        val stone = class_2680("stone")
        // A non-air block at the center; the last check shows the square was drawn around it
        // without replacing it.
        level.states[center] = stone
        context(0).incSquare(center, 100, *full)
        context(0).incDiamond(center.method_10086(1), 100, *full)
        context(0).incDisc(center.method_10086(2), 100, true, *full)
        context(0).incDisc(center.method_10086(3), 100, false, *full)
        // The square fills all 7 by 7, the stone's position included.
        assertEquals(List(7) { "#######" }.joinToString("|"), top(0, 3))
        // The diamond keeps the blocks with |dx| + |dz| ≤ 3.
        assertEquals("...#...|..###..|.#####.|#######|.#####.|..###..|...#...", top(1, 3))
        // With true, the disc keeps (1, 3) and (3, 1), where dx² + dz² is 10, and drops (2, 3) at
        // 13.
        assertEquals("..###..|.#####.|#######|#######|#######|.#####.|..###..", top(2, 3))
        // With false, it keeps sums up to 9: (2, 2) at 8 stays and the 10s go, so the edge rows
        // hold only (0, 3).
        assertEquals("...#...|.#####.|.#####.|#######|.#####.|.#####.|...#...", top(3, 3))
        assertEquals(stone, level.states[center])
    }

    @Test
    fun patternsAndSectorsLeaveBlocksOut() {
        val expected = mapOf(
            LayerPattern.RING to "#####|#...#|#.#.#|#...#|#####",
            LayerPattern.INNER to ".....|.###.|.###.|.###.|.....",
            LayerPattern.PLUS to "..#..|..#..|#####|..#..|..#..",
            LayerPattern.DIAGONALS to "#...#|.#.#.|..#..|.#.#.|#...#",
            LayerPattern.CORNERS to "##.##|##.##|..#..|##.##|##.##"
        )
        // Each pattern draws at the height of its ordinal, so the five layers don't overlap; two
        // layers give a radius-2 square.
        LayerPattern.entries.forEach { pattern ->
            context(0).incSquare(center.method_10086(pattern.ordinal), 100, *Array(2) { HorizontalLayer(100, pattern = pattern) })
            // The pattern's name labels a failure; every expected view, RING included, has the
            // center set.
            assertEquals(expected[pattern], top(pattern.ordinal, 2), pattern.name)
        }
        // North is -z, east +x: the NE eighth is the top right.
        context(0).incSquare(center.method_10086(9), 100, *Array(2) { HorizontalLayer(100, skipSectors = Sector.NE.skip) })
        // Only blocks with dx ≥ 1 and dz ≤ -1 go; the row and the column through the center stay
        // whole.
        assertEquals("###..|###..|#####|#####|#####", top(9, 2))
    }

    @Test
    fun hollowRareAndDenseChangeTheChance() {
        context(0).incSquare(center, 100, *Array(2) { HorizontalLayer(100, hollowRadius = 50) })
        // hollowRadius 50 clears ring 1, leaving the outer ring and the center.
        assertEquals("#####|#...#|#.#.#|#...#|#####", top(0, 2))
        // Inside rareRadius the chance is 100; a chance of 0 places nothing, even on the lowest roll.
        context(0).incSquare(center.method_10086(1), 0, *Array(2) { HorizontalLayer(0, rareRadius = 50) })
        // Only the eight blocks around the center are set; the center and the outer ring stay
        // empty.
        assertEquals(".....|.###.|.#.#.|.###.|.....", top(1, 2))
        // With denseRadius 0 the rings of radius 3 get 75, 50 and 25.
        context(74).incSquare(center.method_10086(2), 100, *Array(3) { HorizontalLayer(100, denseRadius = 0.0) })
        // Roll 74 passes 75 but not 50 or 25, so only the 3 by 3 core is set.
        assertEquals(".......|.......|..###..|..###..|..###..|.......|.......", top(2, 3))
    }

    @Test
    fun sectorByDirection() {
        // The field_ names are the stub Direction's: 11043 north, 11035 south, 11039 west, 11034
        // east and 11036 up.
        assertEquals(Sector.N, Sector.getSectorByDirection(field_11043))
        assertEquals(Sector.SW, Sector.getSectorByDirection(field_11035, field_11039))
        // The same pair in either order names one sector.
        assertEquals(Sector.SW, Sector.getSectorByDirection(field_11039, field_11035))
        // Each bad call throws an IllegalArgumentException whose message begins with
        // "Twigonometry: ".
        mapOf(
            "direction must be horizontal, got: up" to { Sector.getSectorByDirection(field_11036) },
            "directions cannot be the same: north" to { Sector.getSectorByDirection(field_11043, field_11043) },
            "directions cannot be opposite: east and west" to { Sector.getSectorByDirection(field_11034, field_11039) }
        ).forEach { (message, call) ->
            assertEquals("Twigonometry: $message", assertThrows(IllegalArgumentException::class.java) { call() }.message)
        }
    }

    @Test
    fun wildcardPlacerTypeRefusesToDecode() {
        val error = assertThrows(UnsupportedOperationException::class.java) {
            // method_28849 hands back the type's codec; decoding even an empty map throws.
            WildcardFoliagePlacer.DummyFoliagePlacerType.INSTANCE.method_28849().decode(emptyMap<String, Any>())
        }
        assertEquals("Twigonometry: Dummy foliage placer type cannot be deserialized.", error.message)
    }
}
