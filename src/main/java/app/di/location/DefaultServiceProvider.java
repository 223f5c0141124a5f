/*
 * Provider that creates a new LocationFactory on every get() call; the LocationModule it is built
 * with is kept in a public field.
 */
package app.di.location;

import javax.inject.Provider;

import app.location.spec.LocationFactory;

public final class DefaultServiceProvider implements Provider {

    public final LocationModule module;

    public DefaultServiceProvider(final LocationModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new LocationFactory();
    }
}
