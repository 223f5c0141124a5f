package app.wiring;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * Creates a PelleTiaServiceInjector tied to the held component for each create() request.
 */
public final class PelleTiaServiceSubcomponentFactory implements AndroidInjector.Factory {

    public final AppComponent component;

    public PelleTiaServiceSubcomponentFactory(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(final Object target) {
        // A null target throws NullPointerException; only the component, not the service, is
        // passed to the injector.
        Objects.requireNonNull(target);

        return new PelleTiaServiceInjector(component);
    }
}
