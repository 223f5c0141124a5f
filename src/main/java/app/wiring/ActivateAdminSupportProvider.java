/*
 * Each get builds a new ActivateAdminSupportActivityInjectorFactory bound to component.self, so no
 * two calls share a factory.
 */
package app.wiring;

import javax.inject.Provider;

public final class ActivateAdminSupportProvider implements Provider<Object> {
    public final AppComponent component;

    public ActivateAdminSupportProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new ActivateAdminSupportActivityInjectorFactory(component.self);
    }
}
