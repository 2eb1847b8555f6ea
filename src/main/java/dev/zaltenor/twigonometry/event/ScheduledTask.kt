/*
 * Pairs a tick delay and Boolean-returning action with a mutable counter.
 */
package dev.zaltenor.twigonometry.event

internal data class ScheduledTask(
    val delayTicks: Int,
    val run: () -> Boolean,
    var tickCounter: Int = 0
)
