/*
 * Builds KioskSyncDepsSecondary from the kiosk repository, a KioskStatusUpdater and a
 * DateTimeFormatter. These are the same three inputs as the mode 0 KioskSyncDeps in
 * CompositeProvider, but here each type is checked at compile time.
 */
package app.di.providers


import kiosk.KioskModule as KioskModule2
import app.devicecontrol.DateTimeFormatter
import pl.solberia.mimetec.app.di.KioskRepositoryProvider
import pl.solberia.mimetec.domain.kiosk.KioskStatusUpdater
import pl.solberia.mimetec.domain.kiosk.afw.KioskSyncDepsSecondary
import javax.inject.Provider

class KioskSyncDepsSecondaryProvider(
    private val module: KioskModule2,
    private val repoProvider: KioskRepositoryProvider,
    private val senderProvider: Provider<KioskStatusUpdater>,
    private val calendarApiProvider: Provider<DateTimeFormatter>,
) : Provider<KioskSyncDepsSecondary> {
    override fun get(): KioskSyncDepsSecondary = KioskSyncDepsSecondary(
        repoProvider.get(),
        senderProvider.get(),
        calendarApiProvider.get(),
    )
}
