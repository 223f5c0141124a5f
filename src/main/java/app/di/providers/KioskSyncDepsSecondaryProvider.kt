package app.di.providers

import app.devicecontrol.DateTimeFormatter
import pl.solberia.mimetec.app.di.KioskRepositoryProvider
import pl.solberia.mimetec.domain.kiosk.KioskStatusUpdater
import pl.solberia.mimetec.domain.kiosk.afw.KioskSyncDepsSecondary
import javax.inject.Provider as a_2

class KioskSyncDepsSecondaryProvider(
    private val module: KioskModule2,
    private val repoProvider: KioskRepositoryProvider,
    private val senderProvider: a_2<KioskStatusUpdater>,
    private val calendarApiProvider: a_2<DateTimeFormatter>,
) : a_2<KioskSyncDepsSecondary> {
    /**
     * module is kept but never read; every call builds a new KioskSyncDepsSecondary from the three
     * providers, in this order.
     */
    override fun get(): KioskSyncDepsSecondary = KioskSyncDepsSecondary(
        repoProvider.get(),
        senderProvider.get(),
        calendarApiProvider.get(),
    )
}
