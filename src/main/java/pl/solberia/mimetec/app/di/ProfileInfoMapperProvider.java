/*
 * Builds a new ProfileInfoMapper per get(), the same result as kind 0 of
 * ProfileInfoMapperOrCallbackProvider, after null-checking the module.
 */
package pl.solberia.mimetec.app.di;

import app.cmd.mappers.ProfileInfoMapper;
import javax.inject.Provider;

public final class ProfileInfoMapperProvider implements Provider {
    public final androidx.compose.material.CommandMapperModule module;

    public ProfileInfoMapperProvider(androidx.compose.material.CommandMapperModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        return new ProfileInfoMapper();
    }
}
