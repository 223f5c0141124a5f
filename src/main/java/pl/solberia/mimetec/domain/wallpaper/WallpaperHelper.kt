/*
 * Holds the downloader, setter, repository and storage shared by the wallpaper steps. It runs the
 * home pipeline and then the lock pipeline for an install event.
 */
package pl.solberia.mimetec.domain.wallpaper

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import pl.solberia.mimetec.domain.enroll.TaskCallable
import app.services.FileStorage

class WallpaperHelper(
    val downloadWallpaper: WallpaperDownloader,
    val wallpaperApi: WallpaperApi,
    val repo: WallpaperRepository,
    val fileManagementApi: FileStorage,
) {

    /**
     * concatArray finishes the home side before starting the lock side. A side whose callable
     * yields null is skipped, so zero to two results are emitted.
     */
    fun applyBoth(data: InstallFileEvent): Observable<WallpaperResult> = Maybe.concatArray(
        Maybe.fromCallable<String>(TaskCallable(1, data.homeImage)).flatMap(WallpaperSetPipeline(this, WallpaperType.HOME, data.scaleImage)),
        Maybe.fromCallable<String>(TaskCallable(1, data.lockImage)).flatMap(WallpaperSetPipeline(this, WallpaperType.LOCK, data.scaleImage))
    ).toObservable()
}
