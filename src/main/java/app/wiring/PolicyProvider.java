/*
 * Each get returns a new EnrollFragmentInjectorFactory bound to component.self.
 */
package app.wiring;

import javax.inject.Provider;

public final class PolicyProvider implements Provider<Object> {
    public final AppComponent component;

    public PolicyProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new EnrollFragmentInjectorFactory(component.self);
    }
}
