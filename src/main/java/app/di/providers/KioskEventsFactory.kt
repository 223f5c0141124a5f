/*
 * Assembles a KioskInteractor from the kiosk manager, the registration type source, the kiosk
 * repository and the event publisher. Each get() resolves all four providers and builds a new
 * interactor, so whether these collaborators are shared depends on how the providers scope their
 * own instances.
 */
package app.di.providers


import kiosk.KioskModule as KioskModule2
import pl.solberia.mimetec.domain.RegTypeProvider
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.kiosk.KioskInteractor
import pl.solberia.mimetec.domain.kiosk.KioskManager2
import pl.solberia.mimetec.domain.kiosk.KioskRepository
import javax.inject.Provider

class KioskEventsFactory(
    @JvmField val module: KioskModule2,
    @JvmField val kioskWrapper: Provider<KioskManager2>,
    @JvmField val regTypeProvider: Provider<RegTypeProvider>,
    @JvmField val repo: Provider<KioskRepository>,
    @JvmField val publishEventBus: Provider<PublishEventBus>
) : Provider<KioskInteractor> {

    override fun get(): KioskInteractor {
        return KioskInteractor(
            kioskWrapper = kioskWrapper.get(),
            regTypeProvider = regTypeProvider.get(),
            repo = repo.get(),
            publishEventBus = publishEventBus.get()
        )
    }

}
