/*
 * Returns a DeviceSecurityApi around the platform KeyguardManager for switchId 0, the injected
 * PostFullBackupCommand itself for 1, and a StartupLogger built from LoggerConfig for any other
 * id.
 */
package pl.solberia.mimetec.app.di

import android.app.KeyguardManager
import app.config.LoggerConfig
import pl.solberia.mimetec.app.module_logger.StartupLogger
import pl.solberia.mimetec.device.administrator.DeviceSecurityApi
import pl.solberia.mimetec.domain.backup.PostFullBackupCommand
import javax.inject.Provider

class KeyguardFactory(
    val owner: Any,
    val dependencyProvider: Provider<*>,
    val switchId: Int
) : Provider<Any> {

    override fun get(): Any {
        when (switchId) {
            0 -> {
                val module = owner as AlarmSingleSource
                val keyguardManager = dependencyProvider.get() as KeyguardManager
                return DeviceSecurityApi(keyguardManager)
            }
            1 -> {
                val module = owner as androidx.compose.animation.core.CommandHandlerModule
                val postFullBackupCommand = dependencyProvider.get() as PostFullBackupCommand
                // No new object is made in this branch, so every get() hands back whatever
                // instance dependencyProvider yields.
                return postFullBackupCommand
                    ?: throw NullPointerException(
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
            }
            else -> {
                // Reached for every id except 0 and 1, so owner must then be a LoggerModule or the
                // cast throws.
                val module = owner as LoggerModule
                val loggerConfig = dependencyProvider.get() as LoggerConfig
                return StartupLogger(loggerConfig)
            }
        }
    }
}
