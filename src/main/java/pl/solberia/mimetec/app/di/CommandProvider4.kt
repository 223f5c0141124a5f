/*
 * Serves six objects from one javax.inject.Provider, chosen by caseId, where each branch casts
 * module to its expected module type, takes one value from dependencyProvider and builds the
 * result. Cases 0 and 2 to 5 construct a new object on every call, while case 1 returns the
 * provider's ConnectivityProfileDel itself. Any caseId outside 0 to 4 reaches the StartupInfo
 * branch.
 */
package pl.solberia.mimetec.app.di

import app.policy5.MaxTimeToLockRevoker
import android.content.Context
import app.policy.mapping.AlwaysOnVpnMapper
import app.policy.mapping.FunctionalityMapper
import app.policy.mapping.StringListMapper
import app.config.LoggerConfig
import pl.solberia.mimetec.app.module_logger.FcmLogger
import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.cmd.connectivity.ConnectivityProfileDel
import pl.solberia.mimetec.domain.cmd.lockscreen.LockScreen
import pl.solberia.mimetec.domain.cmd.lockscreen.LockScreenStrategy
import pl.solberia.mimetec.app.di.LockScreenModule
import startup.StartupModule
import startupinfo.StartupInfo

class CommandProvider4(
    val module: Any,
    val dependencyProvider: javax.inject.Provider<*>,
    val caseId: Int,
) : javax.inject.Provider<Any> {
    override fun get(): Any =
        when (caseId) {
            0 -> {
                // As in every branch, a module of another type makes this cast throw
                // ClassCastException before dependencyProvider is asked for anything.
                val module = module as AdminModule
                val adminApi = dependencyProvider.get() as AdminApi
                MaxTimeToLockRevoker(adminApi)
            }

            1 -> {
                val module = module as androidx.compose.animation.core.CommandHandlerModule
                // A null ConnectivityProfileDel is rejected with NullPointerException rather than
                // handed on.
                val cmd = dependencyProvider.get() as ConnectivityProfileDel?
                cmd ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }

            2 -> {
                val module = module as LoggerModule
                FcmLogger(dependencyProvider.get() as LoggerConfig)
            }

            3 -> {
                val module = module as FunctionalityModule
                // Only the StringListMapper comes from the graph; AlwaysOnVpnMapper is created
                // here, so each FunctionalityMapper gets its own.
                FunctionalityMapper(
                    dependencyProvider.get() as StringListMapper,
                    AlwaysOnVpnMapper(),
                )
            }

            4 -> {
                val module = module as LockScreenModule
                LockScreen(dependencyProvider.get() as LockScreenStrategy)
            }

            else -> {
                val module = module as StartupModule
                StartupInfo(dependencyProvider.get() as Context)
            }
        }
}
