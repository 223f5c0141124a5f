/*
 * Runs one of three jobs picked by the action index, casting target to the type that job needs; a
 * mismatched target throws ClassCastException when run.
 */
package pl.solberia.mimetec.app.ui.pelletia

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager as LockTaskController
import app.policy5.PolicyApiBundle as DeviceOwnerPreparer

/* Shared action whose behaviour is chosen by the action index */
internal class TaskRunnable(
    val action: Int,
    val target: Any,
) : Action {
    override fun run() {
        when (action) {
            // Index 0 calls processUnlockAction(false) only while lost mode is not dismissed.
            0 -> {
                val presenter = target as PelleTiaPresenter
                if (!presenter.dismissPelleTiaFlag) {
                    presenter.processUnlockAction(false)
                }
            }
            // Index 1 empties the lock task package list, then applies it with updateLockTask.
            1 -> {
                val self = target as LockTaskController
                self.lockTaskApi.setLockTaskPackages(emptyList())
                self.lockTaskApi.updateLockTask()
            }
            else -> {
                val self = target as DeviceOwnerPreparer
                var it = self.deviceSettingsApi
                it.setLocked(true)
            }
        }
    }
}
