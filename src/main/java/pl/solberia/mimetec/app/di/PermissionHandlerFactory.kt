/*
 * Builds a new PermissionGrantHandler on each get call, wiring in an interaction-required event
 * bus, a permission repository, a permission sender and an MtpReactionDeps passed as
 * handleMtpWifiOffOnWifiPermissionGrant.
 */
package pl.solberia.mimetec.app.di

import androidx.compose.foundation.text.PermissionGrantModule
import app.eventbus2.EventBus
import javax.inject.Provider
import app.permission4.PermissionGrantHandler
import app.permission4.PermissionRepo2
import app.permission4.PermissionSender
import pl.solberia.mimetec.domain.mtp.MtpReactionDeps

internal class PermissionHandlerFactory(
    private val module: PermissionGrantModule,
    private val interactionRequiredEventBusProvider: Provider<EventBus>,
    permissionRepoProvider: PermissionRepoFactory,
    senderProvider: PermissionSenderFactory,
    private val handleWifiOffProvider: Provider<MtpReactionDeps>
) : Provider<Any> {
    /**
     * The two concrete factories are kept as Provider<PermissionRepo2> and
     * Provider<PermissionSender>; this compiles only when they implement those interfaces, and
     * each get call asks them for an instance again.
     */
    private val permissionRepoProvider: Provider<PermissionRepo2> = permissionRepoProvider
    private val senderProvider: Provider<PermissionSender> = senderProvider

    override fun get(): Any {
        return PermissionGrantHandler(
            interactionRequiredEventBus = interactionRequiredEventBusProvider.get(),
            permissionRepo = permissionRepoProvider.get(),
            sender = senderProvider.get(),
            handleMtpWifiOffOnWifiPermissionGrant = handleWifiOffProvider.get(),
        )
    }
}
