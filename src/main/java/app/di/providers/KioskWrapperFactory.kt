package app.di.providers

import app.knox.KnoxFacade
import pl.solberia.mimetec.domain.eventbus.PublishEventBus
import pl.solberia.mimetec.domain.kiosk.KioskApi
import pl.solberia.mimetec.domain.kiosk.KioskManager2
import pl.solberia.mimetec.domain.kiosk.KioskStatusRelay
import pl.solberia.mimetec.domain.knox.kiosk.HardwareKeyManager
import javax.inject.Provider
import rx.scheduler.SchedulerProvider

class KioskWrapperFactory(
    @JvmField val module: KioskModule2,
    @JvmField val componentApi: Provider<KioskApi>,
    @JvmField val knoxApi: Provider<KnoxFacade>,
    @JvmField val kioskModeEventBus: Provider<KioskStatusRelay>,
    @JvmField val publishEventBus: Provider<PublishEventBus>,
    @JvmField val keyManager: Provider<HardwareKeyManager>,
    @JvmField val scheduler: Provider<SchedulerProvider>
) : Provider<KioskManager2> {

    /**
     * All six dependencies are resolved up front, then a new KioskManager2 is built. If any
     * provider throws, no manager is created.
     */
    override fun get(): KioskManager2 {
        val componentApi = componentApi.get()
        val knoxApi = knoxApi.get()
        val kioskModeEventBus = kioskModeEventBus.get()
        val publishEventBus = publishEventBus.get()
        val keyManager = keyManager.get()
        val scheduler = scheduler.get()


        // Named arguments keep each dependency on its own parameter, so reordering the
        // KioskManager2 constructor does not shift them.
        return KioskManager2(
            componentApi = componentApi,
            knoxApi = knoxApi,
            kioskModeEventBus = kioskModeEventBus,
            publishEventBus = publishEventBus,
            keyManager = keyManager,
            scheduler = scheduler
        )
    }
}
