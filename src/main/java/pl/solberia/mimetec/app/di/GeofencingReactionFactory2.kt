/*
 * Serves two bindings selected by id. Id 0 wraps the provided SetApplicationRequired in a new
 * SetApplicationRequiredCommand, and any other id hands back the provider's WallpaperReaction
 * itself.
 */
package pl.solberia.mimetec.app.di

import javax.inject.Provider
import app.install.SetApplicationRequiredCommand
import pl.solberia.mimetec.domain.cmd.application.SetApplicationRequired
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.WallpaperReaction

/** Shared factory; [id] selects which of its two bindings is created. */
class GeofencingReactionFactory2(
    @JvmField val module: Any,
    @JvmField val provider: Provider<*>,
    @JvmField val id: Int
) : Provider<Any> {

    override fun get(): Any {
        when (id) {
            0 -> {
                return SetApplicationRequiredCommand(provider.get() as SetApplicationRequired)
            }
            else -> {
                // Casting to the nullable type lets a null result reach the elvis operator, which
                // turns it into a NullPointerException. A non-null value of another type still
                // throws ClassCastException.
                return provider.get() as WallpaperReaction?
                        ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }
    }
}
