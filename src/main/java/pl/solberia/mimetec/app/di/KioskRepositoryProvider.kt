package pl.solberia.mimetec.app.di

import app.command.RealmSource
import app.devicecontrol.DateTimeFormatter
import app.kiosk.data.KioskMapper
import app.kiosk.data.KioskRepositoryImpl
import app.repository.KeyValueStore
import app.repository.ProfileRepository
import javax.inject.Provider
import pl.solberia.mimetec.domain.kiosk.KioskRepository

/** Dagger factory of [KioskRepository], bound to [KioskRepositoryImpl] (its one implementation in the app): builds a new one from the providers of its constructor's arguments. */
class KioskRepositoryProvider(
    private val apiProvider: Provider<RealmSource>,
    private val mapperProvider: Provider<KioskMapper>,
    private val profileDaoProvider: Provider<ProfileRepository>,
    private val prefsLocalDaoProvider: Provider<KeyValueStore>,
    private val calendarApiProvider: Provider<DateTimeFormatter>,
) : Provider<KioskRepository> {
    override fun get(): KioskRepository = KioskRepositoryImpl(apiProvider.get(), mapperProvider.get(), profileDaoProvider.get(), prefsLocalDaoProvider.get(), calendarApiProvider.get())
}
