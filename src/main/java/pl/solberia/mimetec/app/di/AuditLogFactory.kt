/*
 * Supplies one of two objects through a single Provider<Any>, choosing by the switchId fixed at
 * construction and reading one shared dependencyProvider whose expected type differs per branch.
 * The owner is only cast, never called, so the cast checks that the factory was wired with the
 * module that matches its switchId.
 */
package pl.solberia.mimetec.app.di

import app.callblock.reject.RejectCallPopupPresenter
import pl.solberia.mimetec.domain.cmd.auditlogs.ExportAuditLogs
import javax.inject.Provider
import app.devicecontrol.CredentialsController

/**
 * switchId 0 hands back the provided ExportAuditLogs itself. Any other value builds a new
 * RejectCallPopupPresenter from a CredentialsController.
 */
class AuditLogFactory(
    val owner: Any,
    val dependencyProvider: Provider<*>,
    val switchId: Int
) : Provider<Any> {

    override fun get(): Any {
        when (switchId) {
            0 -> {
                // Throws ClassCastException before any dependency is fetched if owner is not a
                // CommandHandlerModule.
                val module = owner as androidx.compose.animation.core.CommandHandlerModule
                val exportAuditLogsCommand = dependencyProvider.get() as ExportAuditLogs
                return exportAuditLogsCommand
                    ?: throw NullPointerException(
                        "Cannot return null from a non-@Nullable @Provides method"
                    )
            }
            else -> {
                val module = owner as location2.CallModule
                val blockedCallPortApi = dependencyProvider.get() as CredentialsController
                return RejectCallPopupPresenter(blockedCallPortApi)
            }
        }
    }
}
