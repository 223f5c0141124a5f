/*
 * Supplies a fresh AntiFraudEnrollActivityInjectorFactory on every get call, built from the
 * component's self field, so no factory instance is shared between calls.
 */
package app.wiring;

public final class AntiFraudEnrollActivityInjectorFactoryProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public AntiFraudEnrollActivityInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new AntiFraudEnrollActivityInjectorFactory(component.self);
    }
}
