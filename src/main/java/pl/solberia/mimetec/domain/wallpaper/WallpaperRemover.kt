/*
 * Removes wallpapers as a Completable and is invoked like a function.
 */
package pl.solberia.mimetec.domain.wallpaper

import io.reactivex.rxjava3.core.Completable

interface WallpaperRemover {
    operator fun invoke(): Completable
}
