/*
 * Builds InactivityEventProcessor objects for dependency injection, holding one Provider per
 * constructor dependency. The providers are resolved only inside get, so each call asks every
 * provider again. Their results are passed in a fixed order: the InactivityWork, ErrorCallbacks,
 * ConnectionRelayHolder, PublishEventBus and TaskComponent. Whether processors share any of these
 * objects depends on each provider's own scoping.
 */
package pl.solberia.mimetec.domain.inactivity;

import app.command3.ErrorCallbacks;

import pl.solberia.mimetec.domain.communication.connection.ConnectionRelayHolder;
import pl.solberia.mimetec.domain.eventbus.PublishEventBus;

import javax.inject.Provider;

import app.task.component.TaskComponent;

public final class InactivityEventProcessorFactory implements Provider<InactivityEventProcessor> {

    public final Provider<InactivityWork> timerProvider;
    public final Provider<ErrorCallbacks> settingsProvider;
    public final Provider<ConnectionRelayHolder> connectionProvider;
    public final Provider<PublishEventBus> eventBusProvider;
    public final Provider<TaskComponent> stateStoreProvider;

    public InactivityEventProcessorFactory(Provider<InactivityWork> timerProvider,
                                           Provider<ErrorCallbacks> settingsProvider,
                                           Provider<ConnectionRelayHolder> connectionProvider,
                                           Provider<PublishEventBus> eventBusProvider,
                                           Provider<TaskComponent> stateStoreProvider) {
        this.timerProvider = timerProvider;
        this.settingsProvider = settingsProvider;
        this.connectionProvider = connectionProvider;
        this.eventBusProvider = eventBusProvider;
        this.stateStoreProvider = stateStoreProvider;
    }

    @Override
    public InactivityEventProcessor get() {
        // Returns a new processor on every call. An exception thrown by any provider propagates
        // out of get before construction.
        return new InactivityEventProcessor(
                timerProvider.get(),
                settingsProvider.get(),
                connectionProvider.get(),
                eventBusProvider.get(),
                stateStoreProvider.get());
    }
}
