/*
 * PelleTiaApi backed by the device-owner lock-task manager: enable applies the LOST_MODE lock
 * task, disable requests it, and the returned Completable comes straight from the manager.
 */
package lanravel

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.core.shared.common.data.model.locktask.LockTask
import pl.solberia.mimetec.domain.locktask.DeviceOwnerLockTaskManager
import pl.solberia.mimetec.domain.pelletia.PelleTiaApi

class LockTaskPelleTiaActions(val lockTaskManager: DeviceOwnerLockTaskManager) : PelleTiaApi {
	override fun enable(): Completable = lockTaskManager.applyLockTask(LockTask.LOST_MODE)

	override fun disable(): Completable = lockTaskManager.requestLockTask(LockTask.LOST_MODE)
}
