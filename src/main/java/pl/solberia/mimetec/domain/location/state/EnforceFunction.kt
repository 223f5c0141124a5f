package pl.solberia.mimetec.domain.location.state

import io.reactivex.rxjava3.core.Completable

class EnforceFunction(private val owner: DeviceOwnerLocationEnforcingAndroidP) : Function0<Completable> {
    /**
     * Restores lock task for the current state.
     */
    override fun invoke(): Completable = owner.lockTaskManager.restoreLockTask()
}
