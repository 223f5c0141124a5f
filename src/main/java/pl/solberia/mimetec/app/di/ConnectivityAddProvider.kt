/*
 * Serves three objects from one javax.inject.Provider by caseId: 0 returns the
 * ConnectivityProfileAdd from dependencyProvider, throwing NullPointerException on null, 1 builds
 * a CertificateLogger from LoggerConfig, and any other value builds a LockContainer from AdminApi.
 * In each branch module is cast to that branch's module type first, so a mismatched module fails
 * with ClassCastException.
 */
package pl.solberia.mimetec.app.di

import app.config.LoggerConfig
import pl.solberia.mimetec.app.module_logger.CertificateLogger
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.connectivity.ConnectivityProfileAdd
import pl.solberia.mimetec.domain.cmd.lockcontainer.LockContainer

class ConnectivityAddProvider(
    val module: Any,
    val dependencyProvider: javax.inject.Provider<*>,
    val caseId: Int,
) : javax.inject.Provider<Any> {
    override fun get(): Any =
        when (caseId) {
            0 -> {
                val module = module as androidx.compose.animation.core.CommandHandlerModule
                val cmd = dependencyProvider.get() as ConnectivityProfileAdd?
                cmd ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }

            1 -> {
                val module = module as LoggerModule
                CertificateLogger(dependencyProvider.get() as LoggerConfig)
            }

            else -> {
                val module = module as androidx.compose.ui.draw.LockContainerModule
                LockContainer(dependencyProvider.get() as AdminApi)
            }
        }
}
