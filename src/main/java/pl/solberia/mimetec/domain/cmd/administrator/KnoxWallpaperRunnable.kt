/*
 * Runs one of two admin changes chosen by variant: 0 opens account and Google account modification
 * for AddWorkAccountCommand2, and any other value enables the Knox feature toggles.
 */
package pl.solberia.mimetec.domain.cmd.administrator

import io.reactivex.rxjava3.functions.Action

import pl.solberia.mimetec.domain.wallpaper.ApplyWallpaperProfileKnox

/**
 * Shared action; [variant] selects which owner type [target] is and what is run on it.
 */
@Suppress("FunctionName")
class KnoxWallpaperRunnable(
    val variant: Int,
    val target: Any
) : Action {
    @Throws(Throwable::class)
    override fun run() {
        when (variant) {
            0 -> {
                // This is the same change AdminStateRunnable variant 0 makes, but cast to
                // AddWorkAccountCommand2.
                val owner = target as AddWorkAccountCommand2
                owner.adminApi.restrictions().setModifyAccountsAllowed(true)
                owner.adminApi.setModifyGoogleAccountsAllowed(true)
            }
            else -> {
                val knox = target as ApplyWallpaperProfileKnox
                knox.let {
                    it.isWallpaperChangeAllowedByPolicy
                    it.knoxApi.getFeatureToggles().setEnabled(true)
                }
            }
        }
    }
}
