/*
 * Fetches a named wallpaper image of a given type as a file.
 */
package pl.solberia.mimetec.domain.wallpaper

import io.reactivex.rxjava3.core.Single
import java.io.File

interface WallpaperDownloader {
    fun download(name: String, type: WallpaperType): Single<File>
}
