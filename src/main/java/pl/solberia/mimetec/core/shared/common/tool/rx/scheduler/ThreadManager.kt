/*
 * Reference-counts one single-thread executor per ThreadGroup: acquire creates it on first use and
 * bumps the count, and release shuts it down once the count returns to zero. Both methods are
 * synchronized on the object, so the map and the counters change under one lock.
 */
package pl.solberia.mimetec.core.shared.common.tool.rx.scheduler

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object ThreadManager {
    private val executorsByGroup = linkedMapOf<ThreadGroup, ThreadBundle>()

    @Synchronized
    fun acquire(group: ThreadGroup): ExecutorService {
        val threadBundle = executorsByGroup[group] ?: ThreadBundle(executor = Executors.newSingleThreadExecutor()).also {
            executorsByGroup[group] = it
        }

        threadBundle.counter++
        return threadBundle.executor
    }

    @Synchronized
    fun release(group: ThreadGroup) {
        executorsByGroup[group]?.also {
            it.counter--

            if (it.counter == 0) {
                // For example, two acquires then two releases take the count 2→1→0, so the
                // executor is shut down and removed, and a later acquire builds a fresh one. A
                // release for a group with no entry does nothing.
                executorsByGroup.remove(group)?.executor?.shutdown()
            }
        }
    }

    data class ThreadBundle(var counter: Int = 0, val executor: ExecutorService)

    enum class ThreadGroup {
        BATTERY, LOCATION_CALL, LOCATION, STORAGE_STATUS, AUTO_CONNECT, LOST_MODE
    }
}
