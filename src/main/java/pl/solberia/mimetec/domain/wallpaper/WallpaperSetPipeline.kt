/*
 * Runs one wallpaper side for a named image. It resolves the image's file, downloads it if missing
 * and applies it as home or lock. It records the type on success and turns any error into a
 * failure result.
 */
package pl.solberia.mimetec.domain.wallpaper

import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.app.notification.MtpActionCallable
import java.io.File

class WallpaperSetPipeline(
    val helper: WallpaperHelper,
    val type: WallpaperType,
    val overwrite: Boolean
): Function<String, MaybeSource<WallpaperResult>> {
    // WallpaperResultMapper is typed loosely because it serves more than one kind of caller.
    @Suppress("UNCHECKED_CAST")
    override fun apply(name: String): MaybeSource<WallpaperResult> =
        Single.fromCallable(MtpActionCallable(1, helper, name)).cast(File::class.java)
            .flatMap(WallpaperCacheOrDownload(helper, name, type))
            .map(WallpaperApplyFunction(helper, type, overwrite))
            .doOnSuccess(WallpaperResultNotifier(helper, type))
            .onErrorReturn(WallpaperResultMapper(0, type) as Function<Throwable, WallpaperResult>)
            .toMaybe()
}
