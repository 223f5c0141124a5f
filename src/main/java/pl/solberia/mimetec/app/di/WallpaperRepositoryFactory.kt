/*
 * Builds a WallpaperDownloaderImpl from the HTTP registration gateway, a file storage service and
 * a wallpaper file resolver. Each get() resolves all three from their providers and passes them to
 * the constructor in that order.
 */
package pl.solberia.mimetec.app.di


import pl.solberia.mimetec.device.knox.KnoxModule
import logout.RegistrationGateway as HttpApi
import javax.inject.Provider
import pl.solberia.mimetec.domain.wallpaper.WallpaperFileResolver as WallpaperHelper
import app.services.FileStorage as FileManagementApi
import app.wallpaper.WallpaperDownloaderImpl

class WallpaperRepositoryFactory(
    module: KnoxModule,
    httpApiProvider: dagger.internal.DelegateFactory<HttpApi>,
    fileManagementApiProvider: FileManagementApiFactory,
    helperProvider: Provider<WallpaperHelper>,
) : Provider<WallpaperDownloaderImpl> {
    @JvmField val module: KnoxModule = module
    /**
     * A DelegateFactory kept as a plain Provider. Its delegate must be set before get() runs, or
     * resolving the gateway fails.
     */
    @JvmField val httpApiProvider: Provider<HttpApi> = httpApiProvider
    /**
     * FileManagementApiFactory is accepted directly and used only through the Provider interface.
     */
    @JvmField val fileManagementApiProvider: Provider<FileManagementApi> = fileManagementApiProvider
    @JvmField val helperProvider: Provider<WallpaperHelper> = helperProvider

    override fun get(): WallpaperDownloaderImpl {
        val httpApi = httpApiProvider.get()
        val fileManagementApi = fileManagementApiProvider.get()
        val helper = helperProvider.get()
        return WallpaperDownloaderImpl(httpApi, fileManagementApi, helper)
    }
}
