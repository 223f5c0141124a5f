/*
 * Builds a new ScepDeletePayloadCommand on each get() call after a getClass() null check on the
 * CommandMapperModule, which is otherwise unused.
 */
package pl.solberia.mimetec.app.di;

import scep.ScepDeletePayloadCommand;

public final class ScepDeletePayloadCommandProvider implements javax.inject.Provider {
    public final androidx.compose.material.CommandMapperModule dependency;

    public ScepDeletePayloadCommandProvider(androidx.compose.material.CommandMapperModule module) {
        this.dependency = module;
    }

    @Override
    public final Object get() {
        this.dependency.getClass();
        return new ScepDeletePayloadCommand();
    }
}
