/*
 * Each get call returns a new DirectBootReceiverInjectorFactory constructed from the component's
 * self field, exposed only as an untyped Object.
 */
package app.wiring;

public final class DirectBootReceiverInjectorFactoryProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public DirectBootReceiverInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new DirectBootReceiverInjectorFactory(component.self);
    }
}
