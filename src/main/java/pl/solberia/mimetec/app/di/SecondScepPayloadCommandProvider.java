/*
 * Behaves like ScepPayloadCommandProvider: each get() null-checks the CommandMapperModule and
 * returns a new ScepPayloadCommand, so every call gets a separate instance.
 */
package pl.solberia.mimetec.app.di;

import scep.ScepPayloadCommand;

public final class SecondScepPayloadCommandProvider implements javax.inject.Provider {
    public final androidx.compose.material.CommandMapperModule dependency;

    public SecondScepPayloadCommandProvider(androidx.compose.material.CommandMapperModule module) {
        this.dependency = module;
    }

    @Override
    public final Object get() {
        this.dependency.getClass();
        return new ScepPayloadCommand();
    }
}
