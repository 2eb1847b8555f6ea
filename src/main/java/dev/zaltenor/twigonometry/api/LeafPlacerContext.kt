package dev.zaltenor.twigonometry.api

import net.minecraft.class_2350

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
