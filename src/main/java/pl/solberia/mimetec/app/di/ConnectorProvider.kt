/*
 * Assembles a SyncCoordinator from five wrapped providers, calling each once per get() in
 * constructor-argument order.
 */
package pl.solberia.mimetec.app.di

import com.google.android.gms.internal.measurement.EnvelopeSyncModule
import app.command3.CommandCallbacks
import app.command3.ResponseHandler
import app.messenger.TaskContext
import pl.solberia.mimetec.domain.cmd.CmdContext
import javax.inject.Provider
import app.sync3.EnvelopeSyncService
import app.sync3.SyncCoordinator

class ConnectorProvider(
    private val module: EnvelopeSyncModule,
    private val connectorProvider: Provider<EnvelopeSyncService>,
    private val taskListenerProvider: Provider<CmdContext>,
    private val messengerTaskListenerProvider: Provider<TaskContext>,
    httpLoggerProvider: HttpLoggerProvider,
    private val cmdLoggerProvider: Provider<CommandCallbacks>
) : Provider<SyncCoordinator> {

    /**
     * The cast checks only that the object is a Provider; its element type goes unchecked, so a
     * wrong one surfaces when SyncCoordinator receives the value.
     */
    @Suppress("UNCHECKED_CAST")
    private val httpLoggerProvider = httpLoggerProvider as Provider<ResponseHandler>

    override fun get(): SyncCoordinator =
        SyncCoordinator(connectorProvider.get(), taskListenerProvider.get(), messengerTaskListenerProvider.get(), httpLoggerProvider.get(), cmdLoggerProvider.get()
        )

}
