/*
 * Creates a new GeofencingZoneChangedHandler on every get() call, requiring only that the
 * CommandMapperModule passed at construction is non-null.
 */
package pl.solberia.mimetec.app.di;

import app.geofencing.mapper.GeofencingZoneChangedHandler;
import javax.inject.Provider;

public final class GeofencingZoneChangedHandlerFactory implements Provider {
    public final androidx.compose.material.CommandMapperModule module;

    public GeofencingZoneChangedHandlerFactory(androidx.compose.material.CommandMapperModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        androidx.compose.material.CommandMapperModule composeModule = module;
        // A null module throws NullPointerException here instead of the handler being built.
        composeModule.getClass();
        return new GeofencingZoneChangedHandler();
    }
}
