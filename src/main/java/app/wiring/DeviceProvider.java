/*
 * Each get returns a new CustomEulaFragmentSubcomponentFactory bound to component.self.
 */
package app.wiring;

import javax.inject.Provider;

public final class DeviceProvider implements Provider<Object> {
    public final AppComponent component;

    public DeviceProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new CustomEulaFragmentSubcomponentFactory(component.self);
    }
}
