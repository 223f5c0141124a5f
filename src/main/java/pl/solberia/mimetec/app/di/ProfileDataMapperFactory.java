package pl.solberia.mimetec.app.di;

import app.wallpaper.ProfileDataMapper;
import javax.inject.Provider;

/**
 * Returns a new ProfileDataMapper on every get call; nothing is cached.
 */
public final class ProfileDataMapperFactory implements Provider {
    public final androidx.compose.material.h2_2 module;

    public ProfileDataMapperFactory(androidx.compose.material.h2_2 module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        androidx.compose.material.h2_2 composeModule = module;
        // Throws NullPointerException if the module is null.
        composeModule.getClass();
        return new ProfileDataMapper();
    }
}
