/*
 * Provider that returns a fresh DeviceOwnerKioskServiceInjectorFactory, built from the component's
 * self field, on each get() call.
 */
package app.wiring;

import javax.inject.Provider;

public final class DeviceOwnerKioskServiceInjectorFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public DeviceOwnerKioskServiceInjectorFactoryProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new DeviceOwnerKioskServiceInjectorFactory(component.self);
    }
}
