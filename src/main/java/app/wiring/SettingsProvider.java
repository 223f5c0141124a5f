/*
 * Each get returns a new KioskEnableWorkerInjectorFactory bound to component.self.
 */
package app.wiring;

import javax.inject.Provider;

public final class SettingsProvider implements Provider<Object> {
    public final AppComponent component;

    public SettingsProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new KioskEnableWorkerInjectorFactory(component.self);
    }
}
