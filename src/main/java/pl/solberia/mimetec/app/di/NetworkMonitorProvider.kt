/*
 * Assembles a NetworkMonitor on each get() call from five collaborators: the connection state
 * holder, the activated-status source, the connection verifier, the connection dependencies and a
 * scheduler provider. Each provider is read once per call in that order. The values are passed
 * positionally, so the NetworkMonitor constructor's parameter order must match this sequence.
 */
package pl.solberia.mimetec.app.di

import app.connectivity.NetworkMonitor
import app.eventbus2.ConnectionStateHolder
import pl.solberia.mimetec.domain.communication.connection.ConnectionDependencies
import pl.solberia.mimetec.domain.communication.connection.ConnectionVerifier
import pl.solberia.mimetec.domain.enroll.ActivatedStatusProvider
import rx.scheduler.SchedulerProvider

class NetworkMonitorProvider(
    val module: EmptyModuleHolder,
    val eventBusProvider: javax.inject.Provider<ConnectionStateHolder>,
    observeActivatedProvider: ActivatedStatusFactory,
    val handleNetworkUpdateProvider: javax.inject.Provider<ConnectionVerifier>,
    val handleNetworkStateChangedProvider: javax.inject.Provider<ConnectionDependencies>,
    val schedulerProvider: javax.inject.Provider<SchedulerProvider>,
) : javax.inject.Provider<NetworkMonitor> {

    /**
     * The factory is stored as javax.inject.Provider<ActivatedStatusProvider> so get() reads it through the same
     * interface as the other providers.
     */
    val observeActivatedProvider: javax.inject.Provider<ActivatedStatusProvider> = observeActivatedProvider

    override fun get(): NetworkMonitor {
            val eventBus = eventBusProvider.get()
            val observeActivated = observeActivatedProvider.get()
            val handleNetworkUpdate = handleNetworkUpdateProvider.get()
            val handleNetworkStateChanged = handleNetworkStateChangedProvider.get()
            val scheduler = schedulerProvider.get()
            // Nothing is cached here. Two get() calls produce two NetworkMonitor instances, each
            // built from whatever the providers return at that moment.
            return NetworkMonitor(
                eventBus,
                observeActivated,
                handleNetworkUpdate,
                handleNetworkStateChanged,
                scheduler,
            )
    }

}
