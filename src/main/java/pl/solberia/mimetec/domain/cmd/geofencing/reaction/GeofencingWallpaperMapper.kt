/*
 * Applies a loaded wallpaper value, discarding the emitted items, then runs TaskRunnable branch 1
 * with the same data after completion.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.reaction

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileData
import app.kiosk.data.TaskRunnable

internal class GeofencingWallpaperMapper(
    @JvmField val owner: WallpaperReaction
) : Function<Any, CompletableSource> {
    override fun apply(x: Any): CompletableSource {
        // Throws ClassCastException for other types, which fails the chain.
        x as WallpaperProfileData
        return owner.applyWallpaperProfile.apply(x).ignoreElements().doOnComplete(TaskRunnable(1, owner, x))
    }
}
