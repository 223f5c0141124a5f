package pl.solberia.mimetec.app.di

import app.connectivity.NetworkMonitor
import app.eventbus2.ConnectionStateHolder
import pl.solberia.mimetec.domain.communication.connection.ConnectionDependencies
import pl.solberia.mimetec.domain.communication.connection.ConnectionVerifier
import pl.solberia.mimetec.domain.enroll.ActivatedStatusProvider
import rx.scheduler.SchedulerProvider

class NetworkMonitorProvider(
    val module: EmptyModuleHolder,
    val eventBusProvider: rb.a_2<ConnectionStateHolder>,
    observeActivatedProvider: ActivatedStatusFactory,
    val handleNetworkUpdateProvider: rb.a_2<ConnectionVerifier>,
    val handleNetworkStateChangedProvider: rb.a_2<ConnectionDependencies>,
    val schedulerProvider: rb.a_2<SchedulerProvider>,
) : rb.a_2<NetworkMonitor> {

    /**
     * The factory is stored as rb.a_2<ActivatedStatusProvider> so get() reads it through the same
     * interface as the other providers.
     */
    val observeActivatedProvider: rb.a_2<ActivatedStatusProvider> = observeActivatedProvider

    /**
     * Every call invokes get() on each of the five providers once and builds a new NetworkMonitor
     * from the results.
     */
    override fun get(): NetworkMonitor {
            val eventBus = eventBusProvider.get()
            val observeActivated = observeActivatedProvider.get()
            val handleNetworkUpdate = handleNetworkUpdateProvider.get()
            val handleNetworkStateChanged = handleNetworkStateChangedProvider.get()
            val scheduler = schedulerProvider.get()
            return NetworkMonitor(
                eventBus,
                observeActivated,
                handleNetworkUpdate,
                handleNetworkStateChanged,
                scheduler,
            )
    }

}
