/*
 * Each get returns a new SettingsActivityInjectorFactory bound to component.self.
 */
package app.wiring;

import javax.inject.Provider;

public final class ServiceStateProvider implements Provider<Object> {
    public final AppComponent component;

    public ServiceStateProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new SettingsActivityInjectorFactory(component.self);
    }
}
