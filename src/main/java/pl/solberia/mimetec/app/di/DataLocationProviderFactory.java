/*
 * Creates a new TrueResultTask on each get() call, holding the CommandMapperModule only so a null
 * module fails early.
 */
package pl.solberia.mimetec.app.di;

import javax.inject.Provider;
import pl.solberia.mimetec.data.location.TrueResultTask;

public final class DataLocationProviderFactory implements Provider {
    public final androidx.compose.material.CommandMapperModule module;

    public DataLocationProviderFactory(androidx.compose.material.CommandMapperModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        androidx.compose.material.CommandMapperModule composeModule = module;
        // Throws NullPointerException when the module is null; otherwise has no effect.
        composeModule.getClass();
        return new TrueResultTask();
    }
}
