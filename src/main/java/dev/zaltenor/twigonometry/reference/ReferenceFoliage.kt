/*
 * Builds a fixed showcase of leaf shapes on the given LeafPlacerContext, placing one shape per
 * level above basePos so the placement options can be compared side by side. One static method
 * works through eight groups in order: plain square, diamond and disc shapes, then every
 * LayerPattern, then every Sector, then chosen sector combinations, chance-based layers, dense,
 * rare and hollow settings, named patterns and finally mixed options. A running yOffset is the
 * only changing local state, and it is advanced after each shape so shapes do not share a level.
 * The context's debug flag is switched for the placements and set back at the end.
 */
package dev.zaltenor.twigonometry.reference

import dev.zaltenor.twigonometry.api.LayerPattern
import dev.zaltenor.twigonometry.api.LeafPlacerContext
import dev.zaltenor.twigonometry.api.Sector
import net.minecraft.class_2338

class ReferenceFoliage {
    companion object {
        /**
         * JvmStatic exposes the companion method as a static method on ReferenceFoliage, so Java
         * code can call it without going through Companion.
         */
        @JvmStatic
        fun createReferenceFoliage(ctx: LeafPlacerContext, basePos: class_2338, showDebugPercentageNametagsLag: Boolean) {
            // Offset from basePos for the next shape. Each placement reads it and then advances
            // it, so inserting or reordering a call moves every later shape.
            var yOffset = 0
            // Gap between shapes in the same group, with one extra level between groups. For
            // example, the first four shapes sit at offsets 0, 2, 4 and 6, and category 2 starts
            // at 9.
            val spacing = 2
            // Count of HorizontalLayer entries that each Array(radius) call builds, so most shapes
            // get six layers. The explicit lists in categories 5 and 7 also pass six.
            val radius = 6

            // Saved so the caller's own setting can be written back once all shapes are placed.
            val userDebug = ctx.debug
            // The argument controls debug output only for the placements below.
            ctx.debug = showDebugPercentageNametagsLag

            // --- CATEGORY 1: BASIC SHAPES ---
            ctx.incSquare(basePos.method_10086(yOffset), 100, *Array(radius) { LeafPlacerContext.HorizontalLayer(100) }); yOffset += spacing
            ctx.incDiamond(basePos.method_10086(yOffset), 100, *Array(radius) { LeafPlacerContext.HorizontalLayer(100) }); yOffset += spacing
            // The Boolean argument is the only difference between this disc and the next one, so
            // both settings appear on adjacent levels.
            ctx.incDisc(basePos.method_10086(yOffset), 100, true, *Array(radius) { LeafPlacerContext.HorizontalLayer(100) }); yOffset += spacing
            // The extra level separates this group from the next.
            ctx.incDisc(basePos.method_10086(yOffset), 100, false, *Array(radius) { LeafPlacerContext.HorizontalLayer(100) }); yOffset += spacing + 1

            // --- CATEGORY 2: SQUARE PATTERNS ---
            LayerPattern.entries.forEach { pattern ->
                ctx.incSquare(basePos.method_10086(yOffset), 100, *Array(radius) {
                    LeafPlacerContext.HorizontalLayer(100, pattern = pattern)
                })
                // Runs once per LayerPattern constant, so adding a constant adds a shape and lifts
                // every later shape by spacing.
                yOffset += spacing
            }

            // --- CATEGORY 3: DISC SECTORS ---
            yOffset += 1
            Sector.entries.forEach { sector ->
                ctx.incDisc(basePos.method_10086(yOffset), 100, true, *Array(radius) {
                    // One disc per Sector constant, each built from only that constant's skip
                    // value.
                    LeafPlacerContext.HorizontalLayer(100, skipSectors = sector.skip)
                })
                yOffset += spacing
            }

            // --- CATEGORY 4: SQUARE SECTORS ---
            yOffset += 1

            // opposite cardinal pairs skipped
            ctx.incSquare(basePos.method_10086(yOffset), 100, *Array(radius) {
                // Skip values are merged with or, so one layer can leave out several sectors at
                // once. Here north and south are skipped together.
                LeafPlacerContext.HorizontalLayer(100, skipSectors = Sector.N.skip or Sector.S.skip)
            })
            yOffset += spacing
            ctx.incSquare(basePos.method_10086(yOffset), 100, *Array(radius) {
                LeafPlacerContext.HorizontalLayer(100, skipSectors = Sector.E.skip or Sector.W.skip)
            })
            yOffset += spacing

            // all diagonals skipped, then all cardinals skipped
            ctx.incSquare(basePos.method_10086(yOffset), 100, *Array(radius) {
                // These two squares are complements: the first skips the four diagonal sectors and
                // the next skips the four cardinal ones.
                LeafPlacerContext.HorizontalLayer(
                    100,
                    skipSectors = Sector.NE.skip or Sector.SE.skip or Sector.SW.skip or Sector.NW.skip
                )
            })
            yOffset += spacing
            ctx.incSquare(basePos.method_10086(yOffset), 100, *Array(radius) {
                LeafPlacerContext.HorizontalLayer(
                    100,
                    skipSectors = Sector.N.skip or Sector.E.skip or Sector.S.skip or Sector.W.skip
                )
            })
            yOffset += spacing + 1

            // --- CATEGORY 5: PROBABILISTIC ---
            ctx.incSquare(basePos.method_10086(yOffset), 100, *Array(radius) { LeafPlacerContext.HorizontalLayer(75) }); yOffset += spacing
            ctx.incSquare(basePos.method_10086(yOffset), 100, *Array(radius) { LeafPlacerContext.HorizontalLayer(50) }); yOffset += spacing
            ctx.incSquare(basePos.method_10086(yOffset), 100, *Array(radius) { LeafPlacerContext.HorizontalLayer(25) }); yOffset += spacing
            // Passes six explicit layers with falling chances instead of six equal copies. The
            // first layer listed gets 100 and the last gets 5, in the order the context receives
            // them.
            ctx.incSquare(
                basePos.method_10086(yOffset), 100,
                LeafPlacerContext.HorizontalLayer(100),
                LeafPlacerContext.HorizontalLayer(75),
                LeafPlacerContext.HorizontalLayer(50),
                LeafPlacerContext.HorizontalLayer(25),
                LeafPlacerContext.HorizontalLayer(10),
                LeafPlacerContext.HorizontalLayer(5)
            )
            yOffset += spacing

            // --- CATEGORY 6: PROBABILISTIC (DENSE & FADING) ---
            ctx.incSquare(basePos.method_10086(yOffset), 100, *Array(radius) {
                // Three otherwise equal squares use denseRadius 1.0, 0.5 and 0.0, so the effect of
                // this value can be compared on its own.
                LeafPlacerContext.HorizontalLayer(100, denseRadius = 1.0)
            })
            yOffset += spacing
            ctx.incSquare(basePos.method_10086(yOffset), 100, *Array(radius) {
                LeafPlacerContext.HorizontalLayer(100, denseRadius = 0.5)
            })
            yOffset += spacing
            ctx.incSquare(basePos.method_10086(yOffset), 100, *Array(radius) {
                LeafPlacerContext.HorizontalLayer(100, denseRadius = 0.0)
            })
            yOffset += spacing
            ctx.incSquare(basePos.method_10086(yOffset), 100, *Array(radius) {
                // The base chance is lowered to 25 while rareRadius is 50.
                LeafPlacerContext.HorizontalLayer(25, rareRadius = 50)
            })
            yOffset += spacing
            ctx.incSquare(basePos.method_10086(yOffset), 100, *Array(radius) {
                LeafPlacerContext.HorizontalLayer(100, hollowRadius = 30)
            })
            yOffset += spacing

            // --- CATEGORY 7: PATTERNS ---
            ctx.incSquare(basePos.method_10086(yOffset), 100, *Array(radius) {
                LeafPlacerContext.HorizontalLayer(100, pattern = LayerPattern.RING)
            })
            yOffset += spacing
            ctx.incSquare(basePos.method_10086(yOffset), 100, *Array(radius) {
                LeafPlacerContext.HorizontalLayer(100, pattern = LayerPattern.INNER)
            })
            // This extra level falls inside category 7, between the INNER and PLUS shapes.
            yOffset += spacing + 1
            ctx.incSquare(basePos.method_10086(yOffset), 100, *Array(radius) {
                LeafPlacerContext.HorizontalLayer(50, pattern = LayerPattern.PLUS)
            })
            yOffset += spacing
            ctx.incDiamond(basePos.method_10086(yOffset), 100, *Array(radius) {
                LeafPlacerContext.HorizontalLayer(100, pattern = LayerPattern.DIAGONALS)
            })
            yOffset += spacing
            // CORNERS is shown on a disc, and DIAGONALS above is shown on a diamond, rather than
            // on squares.
            ctx.incDisc(basePos.method_10086(yOffset), 100, true, *Array(radius) {
                LeafPlacerContext.HorizontalLayer(100, pattern = LayerPattern.CORNERS)
            })
            yOffset += spacing
            // Uses the same falling chances as the category 5 list, but every layer uses PLUS.
            ctx.incSquare(
                basePos.method_10086(yOffset), 100,
                LeafPlacerContext.HorizontalLayer(100, pattern = LayerPattern.PLUS),
                LeafPlacerContext.HorizontalLayer(75, pattern = LayerPattern.PLUS),
                LeafPlacerContext.HorizontalLayer(50, pattern = LayerPattern.PLUS),
                LeafPlacerContext.HorizontalLayer(25, pattern = LayerPattern.PLUS),
                LeafPlacerContext.HorizontalLayer(10, pattern = LayerPattern.PLUS),
                LeafPlacerContext.HorizontalLayer(5, pattern = LayerPattern.PLUS)
            )

            // --- CATEGORY 8: HYBRID / COMBINED ---
            yOffset += spacing
            ctx.incSquare(basePos.method_10086(yOffset), 100, *Array(radius) {
                // combinedSkips is rebuilt inside the lambda for each of the six layers and is the
                // same value every time.
                val combinedSkips = Sector.N.skip or Sector.E.skip
                LeafPlacerContext.HorizontalLayer(100, denseRadius = 1.0, skipSectors = combinedSkips)
            })
            yOffset += spacing
            ctx.incSquare(basePos.method_10086(yOffset), 100, *Array(radius) {
                // Three adjacent southern sectors are skipped while the layer also uses the RING
                // pattern.
                val combinedSkips = Sector.S.skip or Sector.SW.skip or Sector.SE.skip
                LeafPlacerContext.HorizontalLayer(100, pattern = LayerPattern.RING, skipSectors = combinedSkips)
            })

            // Writes back the caller's debug value. The last shape has no yOffset advance, since
            // nothing is placed after it.
            ctx.debug = userDebug
        }
    }
}
