/*
 * Provider that returns a fresh LocationPriorityMapper from each get() call, so no two callers
 * share an instance through it; its LocationModule is stored publicly.
 */
package app.di.location;

import javax.inject.Provider;

import pl.solberia.mimetec.device.location.LocationPriorityMapper;

public final class LocationServiceProvider implements Provider {

    public final LocationModule module;

    public LocationServiceProvider(final LocationModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        return new LocationPriorityMapper();
    }
}
