/*
 * Builds a new DeviceOwnerEnrollDependencies on each get() call from the device owner enroller,
 * the enroll context and the lock task API, asked for in that order and passed in the same order.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.enroll.DeviceOwnerEnrollDependencies
import pl.solberia.mimetec.domain.enroll.DeviceOwnerEnroller
import pl.solberia.mimetec.domain.enroll.EnrollContext
import pl.solberia.mimetec.domain.locktask.LockTaskApi

class EnrollTaskProvider(
    val module: EnrollModule,
    val activateDeviceOwnerProvider: javax.inject.Provider<DeviceOwnerEnroller>,
    val saveEnrollTaskProvider: javax.inject.Provider<EnrollContext>,
    lockTaskApiFactory: LockTaskApiFactory,
) : javax.inject.Provider<Any> {
    /**
     * Compiles only if LockTaskApiFactory is a javax.inject.Provider of LockTaskApi, so get()
     * needs no cast.
     */
    val lockTaskApiProvider: javax.inject.Provider<LockTaskApi> = lockTaskApiFactory

    override fun get(): Any {
        val activateDeviceOwner = activateDeviceOwnerProvider.get()
        val saveEnforceDeviceOwnerEnrollTask = saveEnrollTaskProvider.get()
        val lockTaskApi = lockTaskApiProvider.get()
        return DeviceOwnerEnrollDependencies(
            activateDeviceOwner,
            saveEnforceDeviceOwnerEnrollTask,
            lockTaskApi,
        )
    }
}
