/*
 * Provider that creates a new KioskExitFragmentInjectorFactory from the held component's self
 * field on every get() call.
 */
package app.wiring;

import javax.inject.Provider;

public final class KioskExitFragmentInjectorFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public KioskExitFragmentInjectorFactoryProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new KioskExitFragmentInjectorFactory(component.self);
    }
}
