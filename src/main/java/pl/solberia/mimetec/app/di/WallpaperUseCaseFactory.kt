/*
 * Assembles a WallpaperHelper on every get call from the value of WallpaperRepositoryFactory, the
 * wallpaper API, the wallpaper repository and file storage.
 */
package pl.solberia.mimetec.app.di

import pl.solberia.mimetec.domain.wallpaper.WallpaperApi
import pl.solberia.mimetec.domain.wallpaper.WallpaperHelper
import pl.solberia.mimetec.domain.wallpaper.WallpaperRepository

class WallpaperUseCaseFactory(
    private val module: DiModuleW,
    private val downloadWallpaperProvider: WallpaperRepositoryFactory,
    private val wallpaperApiProvider: javax.inject.Provider<WallpaperApi>,
    private val repoProvider: javax.inject.Provider<WallpaperRepository>,
    private val fileManagementApiProvider: MiscProvider3
) : javax.inject.Provider<WallpaperHelper> {

    /**
     * The file storage provider's value is cast to FileStorage and throws ClassCastException if it
     * is of another type.
     */
    override fun get(): WallpaperHelper {
        return WallpaperHelper(
            downloadWallpaperProvider.get(),
            wallpaperApiProvider.get(),
            repoProvider.get(),
            fileManagementApiProvider.get() as app.services.FileStorage
        )
    }

}
