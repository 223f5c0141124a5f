package pl.solberia.mimetec.app.di;

import app.cmd.mappers.ProfileInfoMapper;
import dependency.Provider;

/**
 * Returns a new ProfileInfoMapper on every get call; nothing is cached between calls.
 */
public final class ProfileInfoMapperProvider implements Provider {
    public final androidx.compose.material.h2_2 module;

    public ProfileInfoMapperProvider(androidx.compose.material.h2_2 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        androidx.compose.material.h2_2 composeModule = module;
        // Throws NullPointerException if the module is null.
        composeModule.getClass();
        return new ProfileInfoMapper();
    }
}
