/*
 * Creates a fresh ApplicationsListHandler on every get() call, keeping the CommandMapperModule
 * only to require that it is present.
 */
package pl.solberia.mimetec.app.di;

import app.cmd.applications.ApplicationsListHandler;
import javax.inject.Provider;

public final class ApplicationsListHandlerFactory implements Provider {
    public final androidx.compose.material.CommandMapperModule module;

    public ApplicationsListHandlerFactory(androidx.compose.material.CommandMapperModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        androidx.compose.material.CommandMapperModule composeModule = module;
        // A null module makes this call throw NullPointerException before construction.
        composeModule.getClass();
        return new ApplicationsListHandler();
    }
}
