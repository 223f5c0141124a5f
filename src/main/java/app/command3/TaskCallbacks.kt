/*
 * Declares task hooks for write and job errors, a zoom event and TaskState changes.
 */
package app.command3

import app.common.TaskState

/**
 * Callbacks dla zdarzeń taskowych
 */
interface TaskCallbacks {

    fun onWriteError(error: Throwable)

    fun onZoom()

    fun onTaskState(state: TaskState)

    fun onJobError(error: Throwable)
}
