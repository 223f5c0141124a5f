/*
 * Every get call constructs a new KioskWifiAddFragmentInjectorFactory from the component's self
 * field and returns it typed as Object.
 */
package app.wiring;

public final class KioskWifiAddFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public KioskWifiAddFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new KioskWifiAddFragmentInjectorFactory(component.self);
    }
}
