/*
 * Provider that creates a new KnoxKioskInjectorFactory from the held component's self field every
 * time get() is called.
 */
package app.wiring;

import javax.inject.Provider;

public final class KnoxKioskInjectorFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public KnoxKioskInjectorFactoryProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new KnoxKioskInjectorFactory(component.self);
    }
}
