/*
 * Switching provider over two slots: switchId 0 builds a PowerManagementSpecification and any
 * other value builds an UnsentEventSender. Both slots are called on every get() and their results
 * cast, so the wired providers must return the types of the selected case or the cast throws.
 */
package pl.solberia.mimetec.app.di

import app.quarantine.PowerManagementSpecification
import app.wifi3.LocalEventDao
import app.wifi3.ProfileDeletionRepository
import pl.solberia.mimetec.domain.kiosk.KioskRemoteSource
import pl.solberia.mimetec.domain.kiosk.KioskStore
import pl.solberia.mimetec.domain.kiosk.UnsentEventSender
import javax.inject.Provider

// Switching provider: switchId picks the dependency that get() builds.
class KioskAndRepoProvider(
    val module: Any,
    val repoProvider: Provider<*>,
    val senderProvider: Provider<*>,
    val switchId: Int
) : Provider<Any> {
    override fun get(): Any = when (switchId) {
        0 -> {
            PowerManagementSpecification(repoProvider.get() as LocalEventDao, senderProvider.get() as ProfileDeletionRepository)
        }
        else -> {
            UnsentEventSender(repoProvider.get() as KioskStore, senderProvider.get() as KioskRemoteSource)
        }
    }
}
