/*
 * Serves one of two bindings, each built from a module and two providers. Case 0 combines a
 * PasswordStatusRepo and a SendPasswordStatus into an UnsentStatusSender, and any other value
 * combines a WallpaperManager and a ScreenInfoSource into a WallpaperSetter.
 */
package pl.solberia.mimetec.app.di

import android.app.WallpaperManager
import pl.solberia.mimetec.domain.password.status.PasswordStatusRepo
import pl.solberia.mimetec.domain.password.status.SendPasswordStatus
import pl.solberia.mimetec.domain.password.status.UnsentStatusSender
import pl.solberia.mimetec.domain.status.ScreenInfoSource
import app.wallpaper2.WallpaperSetter

class WallpaperFactory(val module: Any, val provider: javax.inject.Provider<*>, val screenInfoProvider: javax.inject.Provider<*>, val caseId: Int) : javax.inject.Provider<Any> {
    // caseId picks which binding this factory provides
    override fun get(): Any = when (caseId) {
        0 -> {
            val module = this.module as AdminModule2
            val provider = this.provider.get() as PasswordStatusRepo
            // In case 0 the screenInfoProvider slot supplies the SendPasswordStatus, which is
            // passed second to UnsentStatusSender.
            val screenInfoProvider = this.screenInfoProvider.get() as SendPasswordStatus
            UnsentStatusSender(provider, screenInfoProvider)
        }
        else -> {
            val module = this.module as WallpaperModule
            val provider = this.provider.get() as WallpaperManager
            val screenInfoProvider = this.screenInfoProvider.get() as ScreenInfoSource
            WallpaperSetter(provider, screenInfoProvider)
        }
    }
}
