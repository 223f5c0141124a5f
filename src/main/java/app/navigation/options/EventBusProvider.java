/*
 * Provider that builds a new GooglePlayServicesEventBus on every get call, so instances are not
 * shared; EventBusHolder keeps one shared provider.
 */
package app.navigation.options;

import javax.inject.Provider;

import pl.solberia.mimetec.mvp.main.GooglePlayServicesEventBus;

public final class EventBusProvider implements Provider {
    public static final class EventBusHolder {
        public static final EventBusProvider INSTANCE = new EventBusProvider();
    }

    @Override
    public final Object get() {
        return new GooglePlayServicesEventBus();
    }
}
