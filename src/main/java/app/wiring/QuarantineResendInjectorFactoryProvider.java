/*
 * Each get call builds a new QuarantineResendInjectorFactory from the component's self field and
 * returns it as Object.
 */
package app.wiring;

public final class QuarantineResendInjectorFactoryProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public QuarantineResendInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new QuarantineResendInjectorFactory(component.self);
    }
}
