/*
 * Maps caseId to one of three products of a single provider. Case 0 returns the ShowMessageCommand
 * unchanged, case 1 wraps a RegistrationGateway in DataUsageReportSender, and any other value
 * wraps an EventBus in GeofencingCommand.
 */
package pl.solberia.mimetec.app.di

import datausage.DataUsageReportSender
import geofencing.GeofencingCommand
import geofencingsync.EventBus
import logout.RegistrationGateway
import pl.solberia.mimetec.domain.cmd.messages.ShowMessageCommand

class MessagesAndEventFactory(
    private val owner: Any,
    private val provider: javax.inject.Provider<*>,
    private val caseId: Int
) : javax.inject.Provider<Any> {
    override fun get(): Any = when (caseId) {
        0 -> provider.get() as ShowMessageCommand
        1 -> DataUsageReportSender(provider.get() as RegistrationGateway)
        else -> GeofencingCommand(provider.get() as EventBus)
    }
}
