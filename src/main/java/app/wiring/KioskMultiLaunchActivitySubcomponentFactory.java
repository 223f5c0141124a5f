package app.wiring;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Creates a KioskMultiLaunchActivityInjector tied to the held component whenever create() is
 * called.
 */
public final class KioskMultiLaunchActivitySubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public KioskMultiLaunchActivitySubcomponentFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object target) {
        // A null target throws NullPointerException; the target is not kept by the returned
        // injector.
        Objects.requireNonNull(target);

        return new KioskMultiLaunchActivityInjector(component);
    }
}
