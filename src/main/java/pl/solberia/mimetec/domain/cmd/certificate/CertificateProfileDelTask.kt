package pl.solberia.mimetec.domain.cmd.certificate

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.locktask.LockTask
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager

/**
 * Shared action; the one kind its callers pass (1, once a lock task has been stopped) clears the
 * manager's current lock task when it is the one stopped, the counterpart of LockTaskSetAction.
 */
class CertificateProfileDelTask(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : Action {
    override fun run() {
        val manager = first as DeviceOwnerLockTaskManager
        if (manager.currentLockTask == second as LockTask) {
            manager.currentLockTask = LockTask.NONE
        }
    }
}
