/*
 * Runs, as an RxJava Action, one of two side effects on an untyped payload, and casts the payload
 * to whatever type the chosen branch needs.
 */
package app.tasks

import app.ui.safemode.SafeModePresenter as InstallFileEvent
import io.reactivex.rxjava3.functions.Action

class TaskRunnable(
    private val kind: Int,
    private val payload: Any?,
) : Action {
    // The kind selects which of the two actions runs on the payload.
    override fun run() {
        when (kind) {
            0 -> {
                val data = payload as ScheduledTasks
                data.taskExecutor.enqueue(
                    *data.repo.loadAllEntries().toTypedArray()
                )
            }

            else -> {
                // Every kind other than 0 lands here, and a payload of another type makes the cast
                // throw.
                val data = payload as InstallFileEvent
                data.lockTaskController.clearLockTaskPackages()
            }
        }
    }
}
