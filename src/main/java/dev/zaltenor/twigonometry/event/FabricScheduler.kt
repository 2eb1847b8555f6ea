/*
 * Counts server tick ends per task once register has hooked the event; a task runs each time its
 * count reaches its delay.
 */
package dev.zaltenor.twigonometry.event

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents

/**
 * Runs tasks after a number of server ticks. A task runs again after another delay until its run
 * returns true.
 */
object FabricScheduler {
    // A list, not a hash set: a task's hash changes as it counts.
    private val tasks = mutableListOf<ScheduledTask>()

    fun register() {
        ServerTickEvents.END_SERVER_TICK.register { onEndTick() }
    }

    fun schedule(delayTicks: Int, run: () -> Boolean) {
        tasks.add(ScheduledTask(delayTicks, run))
    }

    private fun onEndTick() {
        // Goes over a copy, so a task may schedule another from its run.
        for (task in tasks.toList()) {
            // Incremented before the compare, so a task with delay 2 runs at the second tick end.
            if (++task.tickCounter < task.delayTicks) continue
            // Removed by identity, not equals; a false return restarts the count for another full
            // wait.
            if (task.run()) tasks.removeIf { it === task } else task.tickCounter = 0
        }
    }
}
