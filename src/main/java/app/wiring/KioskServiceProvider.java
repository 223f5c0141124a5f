/*
 * Each get returns a new InactivityWorkerInjectorFactory bound to component.self, so every caller
 * gets its own factory instance.
 */
package app.wiring;

import javax.inject.Provider;

public final class KioskServiceProvider implements Provider<Object> {
    public final AppComponent component;

    public KioskServiceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new InactivityWorkerInjectorFactory(component.self);
    }
}
