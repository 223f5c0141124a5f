/*
 * Each get returns a new EnrollLogsInjectorFactory bound to component.self, so every caller gets a
 * distinct instance.
 */
package app.wiring;

import javax.inject.Provider;

public final class PermissionRequestProvider implements Provider<Object> {
    public final AppComponent component;

    public PermissionRequestProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new EnrollLogsInjectorFactory(component.self);
    }
}
