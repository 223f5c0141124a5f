/*
 * Uses switchingId to choose which object to build from the single wrapped provider. Id 0 gives an
 * EnrollStepRunner over a SchedulerProvider, id 1 a QuarantineRepoHolder over a
 * SyncTimestampStore, and any other id a DisableKioskCommand over a DisableKioskUseCase. Each
 * branch first casts argument to its module type, so a wrong pairing of argument and id throws.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.foundation.text.KioskCommandModule
import com.google.android.gms.internal.location.QuarantineServicesModule
import app.errors.DisableKioskCommand
import pl.solberia.mimetec.domain.enroll.EnrollStepRunner
import kiosk.actions.DisableKioskUseCase
import javax.inject.Provider
import app.quarantine.QuarantineRepoHolder
import app.wifi3.SyncTimestampStore
import rx.scheduler.SchedulerProvider

class SwitchingEnrollProvider(
    @JvmField val argument: Any,
    @JvmField val provider: Provider<*>,
    @JvmField val switchingId: Int
) : Provider<Any?> {
    override fun get(): Any? = when (switchingId) {
        0 -> {
            argument as EnrollModule
            EnrollStepRunner(provider.get() as SchedulerProvider)
        }
        1 -> {
            argument as QuarantineServicesModule
            QuarantineRepoHolder(provider.get() as SyncTimestampStore)
        }
        else -> {
            argument as KioskCommandModule
            DisableKioskCommand(provider.get() as DisableKioskUseCase)
        }
    }
}
