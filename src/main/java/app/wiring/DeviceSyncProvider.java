/*
 * Each get returns a new ApplicationsInjectorFactory bound to component.self.
 */
package app.wiring;

import javax.inject.Provider;

public final class DeviceSyncProvider implements Provider<Object> {
    public final AppComponent component;

    public DeviceSyncProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ApplicationsInjectorFactory(component.self);
    }
}
