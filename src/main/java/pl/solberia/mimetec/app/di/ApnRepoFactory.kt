/*
 * Supplies the ApnRemovalHandler binding from the registration type read on each get().
 * Device-owner registrations get the device-owner policy object, and every other type gets a
 * NoOpApnCallback.
 */
package pl.solberia.mimetec.app.di

import apn.ApnOverridePolicy
import apn.NoOpApnCallback
import dagger.internal.DoubleCheck
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.apn.ApnRemovalHandler

class ApnRepoFactory(
    val module: ApnModule,
    val regTypeProvider: javax.inject.Provider<RegTypeProvider>,
    val deviceOwnerApnApiProvider: javax.inject.Provider<ApnOverridePolicy>,
) : javax.inject.Provider<ApnRemovalHandler> {
    override fun get(): ApnRemovalHandler {
        val typeProvider = regTypeProvider.get()
        // The lazy defers deviceOwnerApnApiProvider.get() until the AFW_DEVICE_OWNER branch runs.
        // A new lazy is built on each get(), so nothing is cached between calls.
        val deviceOwnerApnApiLazy = DoubleCheck.lazy(deviceOwnerApnApiProvider)
        val apnRepo: ApnRemovalHandler = when (typeProvider.repo.getRegistrationType()) {
            RegType.AFW_DEVICE_OWNER -> deviceOwnerApnApiLazy.get() as ApnRemovalHandler
            else -> NoOpApnCallback()
        }
        dagger.internal.Preconditions.checkNotNullFromProvides(apnRepo)
        return apnRepo
    }
}
