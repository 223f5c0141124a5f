/*
 * On each get call, constructs a new KioskLoginFragmentInjectorFactory from the component's self
 * field and returns it as Object.
 */
package app.wiring;

public final class KioskLoginFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public KioskLoginFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new KioskLoginFragmentInjectorFactory(component.self);
    }
}
