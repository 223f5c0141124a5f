/*
 * Each get call yields a new KioskAppsInjectorFactory created from the component's self field,
 * returned as Object.
 */
package app.wiring;

public final class KioskAppsInjectorFactoryProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public KioskAppsInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new KioskAppsInjectorFactory(component.self);
    }
}
