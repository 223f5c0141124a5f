/*
 * Wraps the add step as a flatMap mapper: it ignores the incoming TaskOptions and returns a
 * deferred Single from SimChangeSupplier, built from the set handler's add handler and the
 * payload.
 */
package pl.solberia.mimetec.domain.cmd.wallpaper

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Supplier
import pl.solberia.mimetec.domain.wallpaper.WallpaperProfileData
import domain.task.result.TaskOptions
import sim.SimChangeSupplier

class WallpaperProfileAddMapper(
    private val wallpaperProfileAdd: WallpaperProfileSet,
    private val payload: WallpaperProfileData,
) : Function<TaskOptions, Single<TaskOptions>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: TaskOptions): Single<TaskOptions> {
        // Single.defer builds the supplier's Single only on subscription, so the add work starts
        // only after the preceding delete has emitted.
        return Single.defer(SimChangeSupplier(1, wallpaperProfileAdd.wallpaperProfileAdd, payload) as Supplier<Single<TaskOptions>>)
    }
}
