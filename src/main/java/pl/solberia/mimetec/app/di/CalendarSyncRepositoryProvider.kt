package pl.solberia.mimetec.app.di

import app.devicecontrol.DateTimeFormatter
import app.lanravel.PelleTiaRepository
import app.lanravel.PelleTiaServiceImpl
import dagger.internal.DelegateFactory
import javax.inject.Provider
import logout.RegistrationGateway

/**
 * Each get() resolves all three providers afresh and builds a new PelleTiaServiceImpl; this class
 * caches no instance itself.
 */
internal class CalendarSyncRepositoryProvider(
    @JvmField val module: AppModule3,
    @JvmField val repoProvider: Provider<PelleTiaRepository>,
    httpApiProvider: DelegateFactory<RegistrationGateway>,
    @JvmField val calendarApiProvider: Provider<DateTimeFormatter>
) : Provider<PelleTiaServiceImpl> {
    @JvmField
    val httpApiProvider: Provider<RegistrationGateway> = httpApiProvider

    override fun get() = PelleTiaServiceImpl(
        repoProvider.get(),
        httpApiProvider.get(),
        calendarApiProvider.get()
    )
}
