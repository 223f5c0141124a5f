/*
 * Turns an install event into a stream of wallpaper results.
 */
package pl.solberia.mimetec.domain.wallpaper

import io.reactivex.rxjava3.core.Observable

interface WallpaperProfileApplier {

    fun apply(data: InstallFileEvent): Observable<WallpaperResult>
}
