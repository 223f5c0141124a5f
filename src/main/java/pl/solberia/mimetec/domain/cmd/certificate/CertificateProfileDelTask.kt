package pl.solberia.mimetec.domain.cmd.certificate

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.locktask.LockTask
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager

/**
 * Run once a lock task has been stopped (its callers pass kind 1): the manager's current lock task
 * is cleared when it is the one stopped, the counterpart of LockTaskSetAction.
 */
class CertificateProfileDelTask(
    private val kind: Int,
    private val manager: DeviceOwnerLockTaskManager,
    private val stopped: LockTask,
) : Action {
    override fun run() {
        if (manager.currentLockTask == stopped) manager.currentLockTask = LockTask.NONE
    }
}
