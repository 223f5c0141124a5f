/*
 * Builds a KioskLoginContext from the Realm-backed kiosk store, a DateTimeFormatter and the remote
 * source taken from the service component factory.
 */
package app.di.providers


import kiosk.KioskModule as KioskModule2
import app.devicecontrol.DateTimeFormatter
import pl.solberia.mimetec.app.di.ServiceComponentFactory
import pl.solberia.mimetec.domain.kiosk.KioskLoginContext
import javax.inject.Provider

internal class KioskLoginContextProvider(
    private val module: KioskModule2,
    private val storeProvider: RealmMapperProvider,
    private val calendarApiProvider: Provider<DateTimeFormatter>,
    private val senderProvider: ServiceComponentFactory,
) : Provider<KioskLoginContext> {
    /**
     * The factory's value is cast to KioskRemoteSource, so if it yields another type, get() fails
     * here.
     */
    override fun get(): KioskLoginContext = KioskLoginContext(
        storeProvider.get(),
        calendarApiProvider.get(),
        senderProvider.get() as pl.solberia.mimetec.domain.kiosk.KioskRemoteSource,
    )
}
