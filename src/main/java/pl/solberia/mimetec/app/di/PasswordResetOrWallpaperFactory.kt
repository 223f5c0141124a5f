/*
 * Serves two bindings by factoryId. Id 0 passes through a ContainerPasswordReset from the argument
 * provider and rejects null with a NullPointerException. Any other id wraps a FileStorage in a new
 * WallpaperFileResolver. The module is cast to the type expected for the chosen id, so a
 * mismatched module throws ClassCastException.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import app.services.FileStorage
import pl.solberia.mimetec.domain.cmd.password.ContainerPasswordReset
import pl.solberia.mimetec.domain.wallpaper.WallpaperFileResolver

class PasswordResetOrWallpaperFactory(
    val module: Any,
    val factoryArg1: javax.inject.Provider<*>,
    val factoryId: Int
): javax.inject.Provider<Any> {
    override fun get(): Any {
        return when(factoryId) {
            0 -> {
                val moduleInstance = module as CommandHandlerModule
                val factoryArg1Instance = factoryArg1.get() as ContainerPasswordReset?
                if (factoryArg1Instance == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                factoryArg1Instance
            }
            else -> {
                val moduleInstance0 = module as DiModuleW
                val factoryArg1Instance2 = factoryArg1.get() as FileStorage
                val provideWallpaperResolver = WallpaperFileResolver(factoryArg1Instance2)
                provideWallpaperResolver
            }
        }
    }
}
