/*
 * Builds a new GeofencingReactionHandler on every get() call; the CommandMapperModule passed in is
 * only checked for null and never read.
 */
package pl.solberia.mimetec.app.di;

import app.sync2.GeofencingReactionHandler;

public final class GeofencingReactionHandlerProvider implements javax.inject.Provider {
    public final androidx.compose.material.CommandMapperModule dependency;

    public GeofencingReactionHandlerProvider(androidx.compose.material.CommandMapperModule module) {
        this.dependency = module;
    }

    @Override
    public final Object get() {
        this.dependency.getClass();
        return new GeofencingReactionHandler();
    }
}
