/*
 * Applies wallpapers straight through the shared helper, with no setup step and no closing step.
 */
package pl.solberia.mimetec.domain.wallpaper

import io.reactivex.rxjava3.core.Observable

class WallpaperProfileApplyDelegate(
    val helper: WallpaperHelper,
) : WallpaperProfileApplier {

    override fun apply(data: InstallFileEvent): Observable<WallpaperResult> {
        return helper.applyBoth(data)
    }
}
