/*
 * Returns one of three objects chosen by switchId: the dependency's own value as a CommandHandler
 * for 0, a WallpaperProfileParser over a Gson for 1, or a VerifierHolder for any other id.
 */
package pl.solberia.mimetec.app.di

import app.wallpaper.WallpaperProfileParser
import com.google.gson.Gson
import pl.solberia.mimetec.domain.cmd.CommandHandler
import pl.solberia.mimetec.domain.password.status.VerifierHolder
import pl.solberia.mimetec.domain.password.status.PasswordStatusVerifier as VerifyPasswordStatus
import javax.inject.Provider

class SwitchingCommandFactoryProvider(
    val module: Any,
    val dependency: Provider<*>,
    val switchId: Int,
) : Provider<Any> {

    override fun get() = when (switchId) {
        0 -> (dependency.get() as CommandHandler<*>)
        1 -> WallpaperProfileParser(dependency.get() as Gson)
        else -> VerifierHolder((dependency.get() as VerifyPasswordStatus))
    }
}
