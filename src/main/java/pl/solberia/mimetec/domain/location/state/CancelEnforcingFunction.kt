package pl.solberia.mimetec.domain.location.state

import io.reactivex.rxjava3.core.Completable
import pl.solberia.mimetec.core.shared.common.data.model.locktask.LockTask

class CancelEnforcingFunction(private val owner: DeviceOwnerLocationEnforcingAndroidP) : Function0<Completable> {
    /**
     * Releases the LOCATION_ENFORCE lock task through the owner's manager.
     */
    override fun invoke(): Completable = owner.lockTaskManager.requestLockTask(LockTask.LOCATION_ENFORCE)
}
