/*
 * Implements WallpaperDownloader as one Single chain: obtain a DownloadsApi from the
 * RegistrationGateway, download the named image with its fallback, then write it to local storage.
 */
package app.wallpaper

import app.services.FileStorage
import io.reactivex.rxjava3.core.Single
import logout.RegistrationGateway
import okhttp3.ResponseBody
import pl.solberia.mimetec.data.http.api.DownloadsApi
import pl.solberia.mimetec.domain.wallpaper.WallpaperDownloader
import pl.solberia.mimetec.domain.wallpaper.WallpaperFileResolver
import pl.solberia.mimetec.domain.wallpaper.WallpaperType

/**
 * fileManagementApi and helper stay public because SaveWallpaperImageFunction reads both through
 * this instance.
 */
class WallpaperDownloaderImpl(
    private val httpApi: RegistrationGateway,
    val fileManagementApi: FileStorage,
    val helper: WallpaperFileResolver
) :
    WallpaperDownloader {

    override fun download(name: String, type: WallpaperType): Single<java.io.File> {
        return httpApi.clearByType(DownloadsApi::class.java)
            .flatMap(DownloadWallpaperFunction<DownloadsApi, Single<ResponseBody>>(name))
            .map(SaveWallpaperImageFunction<ResponseBody, java.io.File>(this, name))
    }

}
