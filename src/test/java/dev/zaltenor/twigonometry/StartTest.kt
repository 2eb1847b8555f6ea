/*
 * Starts the mod once through its main entrypoints, then checks that FabricScheduler follows the
 * stub tick event and that Services hands out the Fabric helper. The scheduler is one shared
 * object, so every task here returns true by its test's last tick and none carries into another
 * test.
 */
package dev.zaltenor.twigonometry

import dev.zaltenor.twigonometry.event.FabricScheduler
import dev.zaltenor.twigonometry.platform.FabricPlatformHelper
import dev.zaltenor.twigonometry.platform.Services
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents
import net.fabricmc.loader.api.FabricLoader
import net.minecraft.server.MinecraftServer
import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test

class StartTest {
    companion object {
        // As Fabric starts the mod: once, through the main entrypoints of fabric.mod.json.
        @JvmStatic
        @BeforeAll
        fun start() = FabricLoader.getInstance().getEntrypoints("main", ModInitializer::class.java).forEach { it.onInitialize() }
    }

    /**
     * One call fires every registered listener once, standing for one server tick end.
     */
    private fun tick() = ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(MinecraftServer())

    @Test
    fun startHooksTheSchedulerToServerTicks() {
        var runs = 0
        // True on its first run, so the task runs only once.
        FabricScheduler.schedule(2) { ++runs > 0 }
        // With delay 2, nothing runs after the first tick end and one run follows the second.
        tick()
        assertEquals(0, runs)
        tick()
        assertEquals(1, runs)
    }

    @Test
    fun taskRunsAgainAfterEachDelayUntilItReturnsTrue() {
        var once = 0
        var scheduledFromRun = 0
        var twice = 0
        FabricScheduler.schedule(1) {
            once++
            FabricScheduler.schedule(1) { ++scheduledFromRun > 0 }
            true
        }
        // Runs at tick 2 and returns false, so its count restarts; it runs again at tick 4 and
        // returns true, hence 0, 1, 1, 2, 2, 2.
        FabricScheduler.schedule(2) { ++twice == 2 }
        val twiceByTick = List(6) { tick(); twice }
        assertEquals(1, once)
        assertEquals(1, scheduledFromRun)
        assertEquals(listOf(0, 1, 1, 2, 2, 2), twiceByTick)
    }

    @Test
    fun platformIsFabricAndFollowsTheDevelopmentFlag() {
        assertInstanceOf(FabricPlatformHelper::class.java, Services.PLATFORM)
        // Constants.MOD_ID must match an id in a fabric.mod.json on the test classpath, since the
        // loader answers from those files.
        assertTrue(Services.PLATFORM.isModLoaded(Constants.MOD_ID))
        assertFalse(Services.PLATFORM.isModLoaded("no_such_mod"))
        // Set before the read; the stub loader reads fabric.development on every call, so the
        // value flips within one run.
        System.setProperty("fabric.development", "true")
        assertEquals("development", Services.PLATFORM.environmentName)
        // Cleared so the flag doesn't reach other tests.
        System.clearProperty("fabric.development")
        assertEquals("production", Services.PLATFORM.environmentName)
    }
}
