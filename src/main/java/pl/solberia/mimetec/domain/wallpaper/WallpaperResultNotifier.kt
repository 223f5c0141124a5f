/*
 * After a successful set, records the wallpaper type in the repository and ignores the result
 * itself.
 */
package pl.solberia.mimetec.domain.wallpaper

import io.reactivex.rxjava3.functions.Consumer

class WallpaperResultNotifier(
    val helper: WallpaperHelper,
    val type: WallpaperType
): Consumer<WallpaperResult> {
    override fun accept(t: WallpaperResult) {
        helper.repo.setHomeImage(type)
    }
}
