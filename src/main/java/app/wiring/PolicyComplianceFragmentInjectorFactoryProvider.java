package app.wiring;

import javax.inject.Provider;

/**
 * Provider that creates a new PolicyComplianceFragmentInjectorFactory, built from the held
 * component's self field, every time get() is called.
 */
public final class PolicyComplianceFragmentInjectorFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public PolicyComplianceFragmentInjectorFactoryProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new PolicyComplianceFragmentInjectorFactory(component.self);
    }
}
