/*
 * Serves four unrelated objects through one Provider type, each taking exactly one dependency from
 * the same untyped provider. On get(), the branch for switchId casts module to the expected module
 * class and the dependency to the type that branch needs, so a mismatch throws ClassCastException
 * at call time.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import app.config.LoggerConfig
import app.wiring.AppContextModule
import com.google.gson.Gson
import credentials.CredentialsRepository2
import device.enroll.EnrollDataMapper
import pl.solberia.mimetec.app.module_logger.NotificationLogger
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import pl.solberia.mimetec.domain.cmd.certificate.scep.ScepProfileEditCommand
import javax.inject.Provider

/**
 * switchId picks one of four products built from a single dependency: 0 gives EnrollDataMapper, 1
 * the command itself, 2 NotificationLogger, and any other value SolberiaRepositoryHolder.
 */
class MultiTypeProvider(
    @JvmField val module: Any,
    @JvmField val dependencyProvider: Provider<*>,
    @JvmField val switchId: Int,
) : Provider<Any> {
    override fun get(): Any {
        when (switchId) {
            0 -> {
                module as AdminModule
                val gson = dependencyProvider.get() as Gson
                return EnrollDataMapper(gson)
            }

            1 -> {
                module as CommandHandlerModule
                val command = dependencyProvider.get() as ScepProfileEditCommand
                // This branch adds nothing: it returns the dependency's object as is, so whether
                // it is shared or fresh depends on dependencyProvider.
                return command
            }

            2 -> {
                module as LoggerModule
                val config = dependencyProvider.get() as LoggerConfig
                return NotificationLogger(config)
            }

            else -> {
                module as AppContextModule
                val repo = dependencyProvider.get() as CredentialsRepository2
                return SolberiaRepositoryHolder(repo)
            }
        }
    }
}
