/*
 * Each get call returns a new KioskMultiLaunchActivitySubcomponentFactory, constructed from the
 * component's self field and exposed only as an untyped Object.
 */
package app.wiring;

public final class KioskMultiLaunchActivitySubcomponentFactoryProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public KioskMultiLaunchActivitySubcomponentFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new KioskMultiLaunchActivitySubcomponentFactory(component.self);
    }
}
