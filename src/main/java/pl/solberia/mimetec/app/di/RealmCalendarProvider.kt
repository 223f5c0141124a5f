package pl.solberia.mimetec.app.di

import app.devicecontrol.DateTimeFormatter
import app.repository.KeyValueStore
import app.lanravel.PelleTiaMapper
import app.lanravel.PelleTiaRepository
import javax.inject.Provider
import app.command.RealmSource

@Suppress("UNCHECKED_CAST")
internal class RealmCalendarProvider(
    @JvmField val module: RegistrationTypeChecksModule,
    @JvmField val realmApiProvider: Provider<RealmSource>,
    @JvmField val mapperProvider: Provider<PelleTiaMapper>,
    prefsDaoFactory: SwitchingFactory,
    @JvmField val calendarApiProvider: Provider<DateTimeFormatter>
) : Provider<Any?> {
    @JvmField val prefsDaoProvider: Provider<KeyValueStore> = prefsDaoFactory as Provider<KeyValueStore>

    /**
     * Fetch order differs from constructor order: prefsDao is fetched third but passed first to
     * PelleTiaRepository. Reordering the get() calls changes only when each provider runs.
     */
    override fun get(): Any? {
        val realmApi = realmApiProvider.get()
        val mapper = mapperProvider.get()
        val prefsDao = prefsDaoProvider.get()
        val calendarApi = calendarApiProvider.get()
        return PelleTiaRepository(prefsDao, realmApi, mapper, calendarApi)
    }
}
