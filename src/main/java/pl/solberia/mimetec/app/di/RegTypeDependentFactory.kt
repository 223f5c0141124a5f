/*
 * Picks the LockScreenModeListener implementation at each get call from the registration type held
 * by the SolberiaRepositoryHolder provider. The type is read afresh on every call, so the choice
 * follows the value stored at that moment.
 */
package pl.solberia.mimetec.app.di

import dagger.internal.Preconditions
import app.keyguard.AdminLockScreenModeApplier
import app.keyguard.LockScreenModeListener
import app.keyguard.NoOpLockScreenModeListener
import dagger.internal.DoubleCheck
import javax.inject.Provider
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder

class RegTypeDependentFactory(val module: DiModule2, val regTypeProvider: Provider<SolberiaRepositoryHolder>, val handleKeyguardNotificationModeDeviceOwnerLazy: Provider<AdminLockScreenModeApplier>) : Provider<LockScreenModeListener> {
    override fun get(): LockScreenModeListener {
        val solberiaRepositoryHolder = regTypeProvider.get()
        // Wrapping in DoubleCheck.lazy means the applier provider is called only when the device
        // owner branch reads it, so other registration types never construct it.
        val provider = DoubleCheck.lazy(handleKeyguardNotificationModeDeviceOwnerLazy)
        // Only a device owner registration uses the real keyguard handler
        val launchSingle: LockScreenModeListener = when (solberiaRepositoryHolder.repo.getRegistrationType()) {
            RegType.AFW_DEVICE_OWNER -> provider.get()
            else -> NoOpLockScreenModeListener()
        }
        // Throws a NullPointerException if the chosen listener is null, as Dagger requires of
        // provided values.
        Preconditions.checkNotNullFromProvides(launchSingle)
        return launchSingle
    }
}
