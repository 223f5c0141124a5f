/*
 * Each get returns a new SyncWorkerSubcomponentFactory bound to component.self. The provider has
 * no other state.
 */
package app.wiring;

import javax.inject.Provider;

public final class AlarmProvider implements Provider<Object> {
    public final AppComponent component;

    public AlarmProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SyncWorkerSubcomponentFactory(component.self);
    }
}
