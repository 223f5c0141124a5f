/*
 * Applies an install event's home and lock wallpapers on Knox devices. A Knox step runs before the
 * shared helper pipeline, and an info step runs after it completes or fails.
 */
package pl.solberia.mimetec.domain.wallpaper

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import app.knox.KnoxFacade
import pl.solberia.mimetec.app.ui.info.InfoActionRunnable
import pl.solberia.mimetec.domain.cmd.administrator.KnoxWallpaperRunnable
import domain.rx.andThenObservable

class ApplyWallpaperProfileKnox(
    val helper: WallpaperHelper,
    val knoxApi: KnoxFacade,
) : WallpaperProfileApplier {

    /**
     * Read from the Knox feature toggles once, on first access, then cached for this instance.
     */
    val isWallpaperChangeAllowedByPolicy: Boolean by lazy { knoxApi.getFeatureToggles().isWallpaperChangeAllowed() }

    override fun apply(data: InstallFileEvent): Observable<WallpaperResult> =
        Completable.fromAction(KnoxWallpaperRunnable(1, this))
            .andThenObservable {
                helper.applyBoth(data)
            }.doOnTerminate(InfoActionRunnable(2, this))

}
