/*
 * Builds a new AfwAccountReaddHandler on every get() call, and the held module is only
 * null-checked.
 */
package pl.solberia.mimetec.app.di;

import afw.cmd.AfwAccountReaddHandler;

public final class AfwAccountReaddHandlerProvider implements javax.inject.Provider {
    public final androidx.compose.material.CommandMapperModule dependency;

    public AfwAccountReaddHandlerProvider(androidx.compose.material.CommandMapperModule module) {
        this.dependency = module;
    }

    @Override
    public final Object get() {
        // getClass() throws NullPointerException when the module is null, so construction never
        // starts.
        this.dependency.getClass();
        return new AfwAccountReaddHandler();
    }
}
