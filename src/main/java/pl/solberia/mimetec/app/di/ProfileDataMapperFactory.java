/*
 * Creates a new ProfileDataMapper per get() call; the CommandMapperModule only has to be non-null.
 */
package pl.solberia.mimetec.app.di;

import app.wallpaper.ProfileDataMapper;
import javax.inject.Provider;

public final class ProfileDataMapperFactory implements Provider {
    public final androidx.compose.material.CommandMapperModule module;

    public ProfileDataMapperFactory(androidx.compose.material.CommandMapperModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        androidx.compose.material.CommandMapperModule composeModule = module;
        // A null module makes this throw NullPointerException; the Class value is discarded.
        composeModule.getClass();
        return new ProfileDataMapper();
    }
}
