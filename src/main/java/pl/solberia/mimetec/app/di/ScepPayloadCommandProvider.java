/*
 * Creates a fresh ScepPayloadCommand per get(); the constructor's CommandMapperModule is only
 * checked for null, so a null module fails on the first get().
 */
package pl.solberia.mimetec.app.di;

import scep.ScepPayloadCommand;

public final class ScepPayloadCommandProvider implements javax.inject.Provider {
    public final androidx.compose.material.CommandMapperModule dependency;

    public ScepPayloadCommandProvider(androidx.compose.material.CommandMapperModule coreModule) {
        this.dependency = coreModule;
    }

    @Override
    public final Object get() {
        this.dependency.getClass();
        return new ScepPayloadCommand();
    }
}
