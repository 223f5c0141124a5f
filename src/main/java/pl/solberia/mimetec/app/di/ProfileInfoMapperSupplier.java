/*
 * Creates a new ProfileInfoMapper each time get() runs; its module is never passed to the mapper.
 */
package pl.solberia.mimetec.app.di;

import app.cmd.mappers.ProfileInfoMapper;
import javax.inject.Provider;

public final class ProfileInfoMapperSupplier implements Provider {
    /**
     * Must be non-null, or get() throws NullPointerException at the getClass() call.
     */
    public final androidx.compose.material.CommandMapperModule module;

    public ProfileInfoMapperSupplier(androidx.compose.material.CommandMapperModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        androidx.compose.material.CommandMapperModule composeModule = module;
        composeModule.getClass();
        return new ProfileInfoMapper();
    }
}
