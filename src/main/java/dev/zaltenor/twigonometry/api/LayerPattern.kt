/*
 * Names five keep rules; LeafShapesTest draws each on a radius-2 square to show its shape.
 */
package dev.zaltenor.twigonometry.api

/**
 * Which blocks of its ring a HorizontalLayer keeps: RING only the outer ring, INNER all but it,
 * PLUS those on the two axes, DIAGONALS those as far along x as along z, CORNERS those off both axes.
 */
enum class LayerPattern {
    RING, INNER, PLUS, DIAGONALS, CORNERS
}
