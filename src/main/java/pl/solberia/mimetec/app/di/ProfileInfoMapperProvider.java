package pl.solberia.mimetec.app.di;

import app.cmd.mappers.ProfileInfoMapper;

/**
 * Returns a new ProfileInfoMapper on every get call; nothing is cached between calls.
 */
public final class ProfileInfoMapperProvider implements javax.inject.Provider {
    public final androidx.compose.material.h2_2 dependency;

    public ProfileInfoMapperProvider(androidx.compose.material.h2_2 module) {
        this.dependency = module;
    }

    @Override
    public final Object get() {
        // This only checks for null. Kind 0 of ProfileInfoMapperOrCallbackProvider yields the same
        // type.
        this.dependency.getClass();
        return new ProfileInfoMapper();
    }
}
