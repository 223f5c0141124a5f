package app.di.providers

import pl.solberia.mimetec.app.di.KioskAppInstallerProvider
import pl.solberia.mimetec.domain.kiosk.KioskAppInstaller
import pl.solberia.mimetec.domain.kiosk.KioskSaver
import pl.solberia.mimetec.domain.kiosk.afw.EnableKiosk
import pl.solberia.mimetec.domain.kiosk.afw.KioskProfileApplyDeviceOwner
import javax.inject.Provider

class AfwKioskFactory(
    @JvmField val module: KioskModule2,
    @JvmField val enableKiosk: Provider<EnableKiosk>,
    @JvmField val saveKioskInfo: Provider<KioskSaver>,
    downloadKioskImages: KioskAppInstallerProvider

) : Provider<KioskProfileApplyDeviceOwner> {
    /**
     * Widened to Provider<KioskAppInstaller>, the type passed on as downloadKioskImages.
     */
    @JvmField val downloadKioskImages: Provider<KioskAppInstaller> = downloadKioskImages

    /**
     * All three dependencies are resolved before construction, in this order. Named arguments
     * below keep each bound to its parameter regardless of order.
     */
    override fun get(): KioskProfileApplyDeviceOwner {
        val enableKiosk = enableKiosk.get()
        val saveKioskInfo = saveKioskInfo.get()
        val downloadKioskImages = downloadKioskImages.get()

        return KioskProfileApplyDeviceOwner(
            downloadKioskImages = downloadKioskImages,
            saveKioskInfo = saveKioskInfo,
            enableKiosk = enableKiosk
        )
    }
}
