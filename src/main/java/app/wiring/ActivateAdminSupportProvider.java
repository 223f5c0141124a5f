package app.wiring;

import rb.Provider;

public final class ActivateAdminSupportProvider implements Provider<Object> {
    public final AppComponent component;

    public ActivateAdminSupportProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // Each get builds a new ActivateAdminSupportActivityInjectorFactory from component.self.
        return new ActivateAdminSupportActivityInjectorFactory(component.self);
    }
}
