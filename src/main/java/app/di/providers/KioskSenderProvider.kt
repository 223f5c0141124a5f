/*
 * Wraps the remote source from the service component factory in a new KioskSenderWrapper on every
 * get() call, casting it to KioskRemoteSource first.
 */
package app.di.providers


import kiosk.KioskModule
import pl.solberia.mimetec.app.di.ServiceComponentFactory
import pl.solberia.mimetec.domain.kiosk.KioskSenderWrapper
import javax.inject.Provider

class KioskSenderProvider(
    private val module: KioskModule,
    private val senderProvider: ServiceComponentFactory,
) : Provider<KioskSenderWrapper> {
    override fun get(): KioskSenderWrapper = KioskSenderWrapper(senderProvider.get() as pl.solberia.mimetec.domain.kiosk.KioskRemoteSource)
}
