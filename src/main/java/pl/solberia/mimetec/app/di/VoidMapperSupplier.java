/*
 * Returns a freshly constructed VoidMapper each time get() runs; the module passed to the
 * constructor never reaches the mapper.
 */
package pl.solberia.mimetec.app.di;

import app.cmd.mappers.VoidMapper;
import javax.inject.Provider;

public final class VoidMapperSupplier implements Provider {
    public final androidx.compose.material.CommandMapperModule module;

    public VoidMapperSupplier(androidx.compose.material.CommandMapperModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        androidx.compose.material.CommandMapperModule composeModule = module;
        // Null check only; the result is discarded.
        composeModule.getClass();
        return new VoidMapper();
    }
}
