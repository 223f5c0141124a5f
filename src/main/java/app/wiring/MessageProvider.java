/*
 * Supplies the admin receiver injector factory, bound to component.self. It holds no state beyond
 * the AppComponent reference.
 */
package app.wiring;

import javax.inject.Provider;

public final class MessageProvider implements Provider<Object> {
    public final AppComponent component;

    public MessageProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        // A new SolberiaAdminReceiverInjectorFactory is created on every get.
        return new SolberiaAdminReceiverInjectorFactory(component.self);
    }
}
