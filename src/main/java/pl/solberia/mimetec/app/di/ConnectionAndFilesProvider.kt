/*
 * Supplies one of three objects by providerIndex. Index 0 passes an AppRestrictionProfileAdd
 * through, index 1 wraps a RegistrationGateway in a FileDownloader, and any other index builds a
 * ConnectionRepository. The two-argument constructor fixes the index at 2 and stores a Provider in
 * the module slot, and the fallback branch reads that Provider as a second dependency.
 */
package pl.solberia.mimetec.app.di

import app.task.component.TaskComponent as ConnectionDao
import logout.RegistrationGateway
import javax.inject.Provider
import pl.solberia.mimetec.core.database.api.DatabaseApiFactory
import pl.solberia.mimetec.data.communication.connection.ConnectionRepository
import pl.solberia.mimetec.data.files.FileDownloader
import pl.solberia.mimetec.domain.cmd.application.restriction.AppRestrictionProfileAdd
import pl.solberia.mimetec.domain.communication.connection.ConnectionRelayHolder

// providerIndex selects which dependency this provider builds.
class ConnectionAndFilesProvider : Provider<Any> {

    val providerIndex: Int
    val dependencyProvider: Provider<*>
    val module: Any

    constructor(module: Any, dependencyProvider: Provider<*>, providerIndex: Int) {
        this.providerIndex = providerIndex
        this.module = module
        this.dependencyProvider = dependencyProvider
    }

    /**
     * The DatabaseApiFactory goes into the dependencyProvider slot and the Provider into module.
     * get() then casts their values to ConnectionDao and ConnectionRelayHolder.
     */
    constructor(dependencyProvider: DatabaseApiFactory, module: Provider<*>) : this(module, dependencyProvider, 2)

    override fun get(): Any = when (this.providerIndex) {
            0 -> {
                this.module as androidx.compose.animation.core.CommandHandlerModule
                // This branch returns the dependency unchanged after checking its type, so no
                // wrapper is built.
                this.dependencyProvider.get() as AppRestrictionProfileAdd
            }
            1 -> {
                this.module as AppDiEmptyModule
                FileDownloader(this.dependencyProvider.get() as RegistrationGateway)
            }
            else -> ConnectionRepository((this.dependencyProvider.get() as ConnectionDao), ((this.module as Provider<*>).get() as ConnectionRelayHolder))
        }
}
