package pl.solberia.mimetec.app.di

import app.sync2.KioskDownloadFlow
import app.kiosk.data.KioskMapper
import kioskmodule.KioskModule
import pl.solberia.mimetec.domain.kiosk.KioskAppInstaller
import javax.inject.Provider

@Suppress("UNCHECKED_CAST")
class ImageKioskProvider(
    @JvmField val module: KioskModule,
    mapperFactory: KioskMapperFactory,
    @JvmField val downloadImagesProvider: Provider<KioskAppInstaller>
) : Provider<Any?> {
    /**
     * This cast is unchecked. A wrong element type fails only when get() hands the mapper to
     * KioskDownloadFlow.
     */
    @JvmField val mapperProvider: Provider<KioskMapper> = mapperFactory as Provider<KioskMapper>

    /**
     * Each call builds a fresh KioskDownloadFlow.
     */
    override fun get(): Any? {
        val mapper = mapperProvider.get()
        val downloadImages = downloadImagesProvider.get()
        return KioskDownloadFlow(mapper, downloadImages)
    }
}
