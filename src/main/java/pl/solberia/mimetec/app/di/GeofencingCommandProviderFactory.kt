/*
 * Dispatches on caseIndex across three bindings. Index 0 returns the resolved
 * RemoveWallpaperReaction, the imported alias of WallpaperReaction2, as is. Index 1 derives a
 * LoggerConfig from a parent config, and any other index builds a CloudMessagingConnect over a
 * CloudMessagingApi. Only the logger branch keeps the cast module, which it passes on to the
 * static provideLoggerConfig.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import app.config.LoggerConfig
import app.config.buildLoggerConfig
import pl.solberia.mimetec.app.di.AppStartedConfigLambda as LoggerConfigModuleAppStartedConfig
import javax.inject.Provider
import modules.CloudMessagingModule
import pl.solberia.mimetec.domain.cmd.cloudmessaging.CloudMessagingConnect
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.WallpaperReaction2 as RemoveWallpaperReaction
import app.registration.CloudMessagingApi

class GeofencingCommandProviderFactory(
    val module: Any,
    val dependency: Provider<*>,
    val caseIndex: Int,
) : Provider<Any> {

    override fun get(): Any {
        when (caseIndex) {
            0 -> {
                module as CommandHandlerModule
                val cmd = dependency.get() as RemoveWallpaperReaction
                if (cmd == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                return cmd
            }
            1 -> {
                val m = module as LoggerModule
                val parent = dependency.get() as LoggerConfig
                return provideLoggerConfig(m, parent)
            }
            else -> {
                module as CloudMessagingModule
                val api = dependency.get() as CloudMessagingApi
                return CloudMessagingConnect(api)
            }
        }
    }

    companion object {
        @JvmStatic
        fun provideLoggerConfig(module: LoggerModule, parent: LoggerConfig): LoggerConfig {
            return buildLoggerConfig(parent, LoggerConfigModuleAppStartedConfig(parent))
        }
    }
}
