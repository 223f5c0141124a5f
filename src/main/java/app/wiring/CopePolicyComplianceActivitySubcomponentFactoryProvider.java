/*
 * Provider that returns a new CopePolicyComplianceActivitySubcomponentFactory on each get() call,
 * built from the held component's self field.
 */
package app.wiring;

import javax.inject.Provider;

public final class CopePolicyComplianceActivitySubcomponentFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public CopePolicyComplianceActivitySubcomponentFactoryProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CopePolicyComplianceActivitySubcomponentFactory(component.self);
    }
}
