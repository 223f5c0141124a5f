/*
 * An Action whose work depends on taskType: 0 removes the profile from the interactor's
 * repository, and any other value sends a lock task disable event to the device owner manager.
 */
package pl.solberia.mimetec.domain.files

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.locktask.LockTask
import pl.solberia.mimetec.domain.cmd.files.FilesProfileAddData
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager

class FilesTaskRunnable(
    private val taskType: Int,
    private val first: Any,
    private val second: Any
) : Action {

    override fun run() {
        // first and second must match taskType, or the casts throw.
        when (taskType) {
            0 -> (first as FilesInteractor).repo.removeProfile((second as FilesProfileAddData).profileId)
            else -> (first as DeviceOwnerLockTaskManager).events.accept(DeviceOwnerLockTaskManager.DisableEvent(second as LockTask))
        }
    }
}
