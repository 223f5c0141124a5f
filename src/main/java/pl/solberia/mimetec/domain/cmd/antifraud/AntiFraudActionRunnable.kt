package pl.solberia.mimetec.domain.cmd.antifraud

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.wallpaper.RemoveWallpaperProfileKnox
import pl.solberia.mimetec.domain.wallpaper.WallpaperType

class AntiFraudActionRunnable(
    val index: Int,
    val target: Any,
) : Action {
    /**
     * Index 0 pushes the application config into the Knox restrictions, but only while Knox is
     * active. Any other index resets both the home and lock wallpapers.
     */
    override fun run() {
        if (index == 0) {
            val cmd = target as CleanAntiFraud

            if (cmd.knoxApi.isActivated()) {
                cmd.knoxApi.getRestrictions().setAllowedList(cmd.applicationsPort.getApplicationState().getPackageNames())
            }

            return
        }

        val rm = target as RemoveWallpaperProfileKnox

        // Resolves the flag before the feature toggle is changed.
        rm.isWallpaperChangeAllowedByPolicy

        // The toggle is enabled for the resets and is switched back off only when the policy flag is
        // false, so a true flag leaves it enabled.
        rm.knoxApi.getFeatureToggles().setEnabled(true)
        val wallpaperApi = rm.helper
        wallpaperApi.wallpaperApi.resetHomeWallpaper()
        wallpaperApi.wallpaperApi.resetLockWallpaper()

        wallpaperApi.repo.setLockImage(WallpaperType.HOME)
        wallpaperApi.repo.setLockImage(WallpaperType.LOCK)

        if (!rm.isWallpaperChangeAllowedByPolicy) {
            rm.knoxApi.getFeatureToggles().setEnabled(false)
        }
    }
}
