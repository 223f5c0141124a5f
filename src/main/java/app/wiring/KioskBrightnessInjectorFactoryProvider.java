/*
 * Supplies a new KioskBrightnessInjectorFactory on every get call, constructed from the
 * component's self field and typed as Object.
 */
package app.wiring;

public final class KioskBrightnessInjectorFactoryProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public KioskBrightnessInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new KioskBrightnessInjectorFactory(component.self);
    }
}
