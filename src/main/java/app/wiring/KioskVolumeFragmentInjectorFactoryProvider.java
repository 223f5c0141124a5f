/*
 * Supplies a fresh KioskVolumeFragmentInjectorFactory per get call, built from the component's
 * self field, so no factory is shared between callers.
 */
package app.wiring;

public final class KioskVolumeFragmentInjectorFactoryProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public KioskVolumeFragmentInjectorFactoryProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new KioskVolumeFragmentInjectorFactory(component.self);
    }
}
