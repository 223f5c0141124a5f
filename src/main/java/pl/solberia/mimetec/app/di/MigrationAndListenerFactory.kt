/*
 * Produces either AdminMigrationDependencies or a ConnectionController, depending on which public
 * constructor created the factory. The primary constructor is private, so caseId can only be 0
 * (the NoOpModule constructor) or 1 (the four-provider constructor). Case 0 reads three providers
 * per get() call, and case 1 reads four.
 */
package pl.solberia.mimetec.app.di

import app.telephony.PhoneCallStates
import app.eventbus2.StateBus
import pl.solberia.mimetec.app.listener.ConnectionController
import pl.solberia.mimetec.data.communication.connection.CellConnectionLabels
import pl.solberia.mimetec.data.communication.connection.ConnectionRepository
import pl.solberia.mimetec.domain.SolberiaRepositoryHolder
import app.security.AdminFlag
import pl.solberia.mimetec.domain.database.migration.AdminMigrationDependencies
import rx.scheduler.SchedulerProvider

class MigrationAndListenerFactory private constructor(
    private val owner: Any,
    private val provider: javax.inject.Provider<*>,
    private val secondProvider: javax.inject.Provider<*>,
    private val thirdProvider: javax.inject.Provider<*>,
    private val caseId: Int
) : javax.inject.Provider<Any> {
    /**
     * Sets caseId 0. Case 0 never reads owner, so the NoOpModule is stored but not cast.
     */
    constructor(
        owner: NoOpModule,
        provider: javax.inject.Provider<*>,
        secondProvider: javax.inject.Provider<*>,
        thirdProvider: javax.inject.Provider<*>
    ) : this(owner, provider, secondProvider, thirdProvider, 0)

    // In this binding the last provider is kept in the owner slot.
    constructor(
        provider: javax.inject.Provider<*>,
        secondProvider: CellConnectionLabelsFactory,
        thirdProvider: javax.inject.Provider<*>,
        owner: javax.inject.Provider<*>
    ) : this(owner, provider, secondProvider, thirdProvider, 1)

    override fun get(): Any = when (caseId) {
        0 -> {
            AdminMigrationDependencies(
                regTypeProvider = provider.get() as SolberiaRepositoryHolder,
                adminApi = secondProvider.get() as AdminFlag,
                scheduler = thirdProvider.get() as SchedulerProvider
            )
        }
        else -> {
            // Reachable only through the second constructor, whose owner is a Provider. The cast
            // on owner depends on that and would throw for the NoOpModule owner of case 0.
            ConnectionController(
                repository = provider.get() as ConnectionRepository,
                networkTypeMapper = secondProvider.get() as CellConnectionLabels,
                phoneCallStateMapper = thirdProvider.get() as PhoneCallStates,
                phoneCallEventBus = (owner as javax.inject.Provider<*>).get() as StateBus,
            )
        }
    }
}
