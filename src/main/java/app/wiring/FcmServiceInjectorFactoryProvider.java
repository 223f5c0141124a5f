/*
 * Provider that creates a new FcmServiceInjectorFactory from the held component's self field on
 * each get() call.
 */
package app.wiring;

import javax.inject.Provider;

public final class FcmServiceInjectorFactoryProvider implements Provider<Object> {

    public final AppComponent component;

    public FcmServiceInjectorFactoryProvider(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new FcmServiceInjectorFactory(component.self);
    }
}
