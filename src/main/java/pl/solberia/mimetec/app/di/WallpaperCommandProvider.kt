/*
 * Serves two bindings from one wrapped provider, selected by switchingId. Each branch first casts
 * argument to its module type, so pairing an id with the wrong module throws ClassCastException
 * before anything is fetched.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import app.devicecontrol.CredentialsController
import lanravel.ViewPelleTiaActions as PelleTiaViewActions
import pl.solberia.mimetec.domain.cmd.wallpaper.WallpaperProfileDel
import javax.inject.Provider

/**
 * switchingId 0 returns the provider's WallpaperProfileDel and refuses null. Any other id builds
 * PelleTiaViewActions from a CredentialsController.
 */
class WallpaperCommandProvider(
    @JvmField val argument: Any,
    @JvmField val provider: Provider<*>,
    @JvmField val switchingId: Int
) : Provider<Any> {
    override fun get(): Any = when (switchingId) {
        0 -> {
            argument as CommandHandlerModule
            // The nullable cast accepts a null from the provider, which the next line turns into a
            // NullPointerException with a fixed message.
            val cmd = provider.get() as WallpaperProfileDel?
            cmd ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        else -> {
            argument as RegistrationTypeChecksModule
            PelleTiaViewActions(provider.get() as CredentialsController)
        }
    }
}
