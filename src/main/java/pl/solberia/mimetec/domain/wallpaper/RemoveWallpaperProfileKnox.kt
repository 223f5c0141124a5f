/*
 * Removes wallpapers on Knox devices by running an anti-fraud step on subscription. The policy
 * flag is read from the Knox feature toggles once, on first access, and then cached.
 */
package pl.solberia.mimetec.domain.wallpaper

import io.reactivex.rxjava3.core.Completable
import app.knox.KnoxFacade
import pl.solberia.mimetec.domain.cmd.antifraud.AntiFraudActionRunnable

class RemoveWallpaperProfileKnox(
    val helper: WallpaperHelper,
    val knoxApi: KnoxFacade,
) : WallpaperRemover {

    val isWallpaperChangeAllowedByPolicy: Boolean by lazy { knoxApi.getFeatureToggles().isWallpaperChangeAllowed() }

    override operator fun invoke(): Completable =
        Completable.fromAction(AntiFraudActionRunnable(1, this))

}
