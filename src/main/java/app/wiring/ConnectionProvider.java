/*
 * Supplies a new AutoConnectWorkerInjectorFactory, bound to component.self, on each get.
 */
package app.wiring;

import javax.inject.Provider;

public final class ConnectionProvider implements Provider<Object> {
    public final AppComponent component;

    public ConnectionProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new AutoConnectWorkerInjectorFactory(component.self);
    }
}
