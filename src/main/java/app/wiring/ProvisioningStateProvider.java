/*
 * Each get builds a new PermissionRegistrationInfoActivityInjectorFactory bound to component.self.
 * The provider holds nothing else.
 */
package app.wiring;

import javax.inject.Provider;

public final class ProvisioningStateProvider implements Provider<Object> {
    public final AppComponent component;

    public ProvisioningStateProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new PermissionRegistrationInfoActivityInjectorFactory(component.self);
    }
}
