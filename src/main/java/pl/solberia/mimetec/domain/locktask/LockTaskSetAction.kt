/*
 * Action that stores the given lock task as the manager's currentLockTask; applyLockTask runs it
 * after its deferred step.
 */
package pl.solberia.mimetec.domain.locktask

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.locktask.LockTask

class LockTaskSetAction(val lockTask: LockTask, val manager: DeviceOwnerLockTaskManager) : Action {
    override fun run() {
        manager.currentLockTask = lockTask
    }
}
