/*
 * Provides one of two bindings chosen by caseId. Case 0 passes through a KioskReactionHandler from
 * switchingProvider, and any other value wraps an UninstallPolicyManager in an
 * UninstallPolicyResetCommand. The module is cast first in each branch, so it must be a
 * CommandHandlerModule for case 0 and a t_2 otherwise, or get() throws ClassCastException.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import com.google.gson.internal.t_2
import javax.inject.Provider
import pl.solberia.mimetec.domain.cmd.application.UninstallPolicyResetCommand
import pl.solberia.mimetec.domain.cmd.geofencing.reaction.KioskReactionHandler
import app.uninstall3.UninstallPolicyManager

class GeofencingReactionCmdFactory : Provider<Any> {
    val switchingProvider: Provider<*>
    // Selects which binding get() builds.
    val caseId: Int
    val module: Any

    constructor(module: Any, switchingProvider: Provider<*>, caseId: Int) {
        this.module = module
        this.switchingProvider = switchingProvider
        this.caseId = caseId
    }

    override fun get(): Any {
        when (caseId) {
            0 -> {
                val module = module as CommandHandlerModule
                val handler = switchingProvider.get() as KioskReactionHandler
                if (handler == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                return handler
            }
            else -> {
                val module = module as t_2
                val applyUninstallPolicyprovider =
                    switchingProvider.get() as UninstallPolicyManager
                // A new command object is created on each call to get().
                return UninstallPolicyResetCommand(applyUninstallPolicyprovider)
            }
        }
    }

}
