/*
 * Chooses between two bindings by caseId. Case 0 hands back the ConfigurationServerChange from
 * switchingProvider unchanged, and any other value wraps a TaskQueue in a new ProfileApplyAction.
 * Each branch casts the module before reading the provider, so it must be a CommandHandlerModule
 * for case 0 and a KioskModule otherwise.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import javax.inject.Provider
import kiosk.KioskModule
import pl.solberia.mimetec.domain.cmd.TaskQueue
import pl.solberia.mimetec.domain.cmd.server.ConfigurationServerChange
import zenrenia.ProfileApplyAction

class ServerCmdFactory : Provider<Any> {
    val switchingProvider: Provider<*>
    val module: Any
    // Selects which binding get() builds.
    val caseId: Int

    constructor(module: Any, switchingProvider: Provider<*>, caseId: Int) {
        this.module = module
        this.switchingProvider = switchingProvider
        this.caseId = caseId
    }

    override fun get(): Any {
        when (caseId) {
            0 -> {
                val module = module as CommandHandlerModule
                val command = switchingProvider.get() as ConfigurationServerChange
                if (command == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                return command
            }
            else -> {
                val module = module as KioskModule
                val mTaskQueueprovider = switchingProvider.get() as TaskQueue
                // A new ProfileApplyAction is created on each get(), using the TaskQueue the
                // provider returns.
                return ProfileApplyAction(mTaskQueueprovider)
            }
        }
    }

}
