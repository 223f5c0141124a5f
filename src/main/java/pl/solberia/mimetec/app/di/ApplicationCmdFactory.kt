/*
 * Supplies one of two bindings through a single Provider, depending on the caseId fixed at
 * construction. In each branch the module is cast to the expected module type before any provider
 * is called, so a mismatched module throws ClassCastException without touching switchingProvider.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.animation.core.CommandHandlerModule
import com.google.gson.internal.SimSlotsModule
import logout.RegistrationGateway
import javax.inject.Provider
import pl.solberia.mimetec.domain.cmd.application.StartAppCommand
import app.http.sim.LorbeRenRemote

/**
 * caseId 0 returns the provided StartAppCommand unchanged. Any other value builds a
 * LorbeRenRemote over the RegistrationGateway.
 */
class ApplicationCmdFactory : Provider<Any> {
    val switchingProvider: Provider<*>
    val module: Any
    // Selects which binding get() builds.
    val caseId: Int

    constructor(module: Any, switchingProvider: Provider<*>, caseId: Int) {
        this.module = module
        this.switchingProvider = switchingProvider
        this.caseId = caseId
    }

    /**
     * Each call reads switchingProvider once. Case 0 creates no new object, while every other case
     * builds a new LorbeRenRemote per call.
     */
    override fun get(): Any {
        when (caseId) {
            0 -> {
                val module = module as CommandHandlerModule
                val command = switchingProvider.get() as StartAppCommand
                if (command == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
                return command
            }
            else -> {
                val module = module as SimSlotsModule
                val deviceOwnerAdminApiHolderprovider3 =
                    switchingProvider.get() as RegistrationGateway
                return LorbeRenRemote(deviceOwnerAdminApiHolderprovider3)
            }
        }
    }

}
