package pl.solberia.mimetec.domain.location.state

import pl.solberia.mimetec.core.shared.common.data.model.locktask.LockTask

class CancelEnforcingFunction(private val owner: DeviceOwnerLocationEnforcingAndroidP) : Function0<Any> {
    /**
     * Turns lock task on for LOCATION_ENFORCE through the owner's manager.
     */
    override fun invoke(): Any = owner.lockTaskManager.enableLockTask(LockTask.LOCATION_ENFORCE)
}
