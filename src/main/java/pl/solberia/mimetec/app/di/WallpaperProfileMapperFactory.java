/*
 * Creates a new WallpaperProfileMapper on each get() call, requiring the CommandMapperModule from
 * the constructor to be non-null.
 */
package pl.solberia.mimetec.app.di;

import app.wallpaper.WallpaperProfileMapper;
import javax.inject.Provider;

public final class WallpaperProfileMapperFactory implements Provider {
    public final androidx.compose.material.CommandMapperModule module;

    public WallpaperProfileMapperFactory(androidx.compose.material.CommandMapperModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        androidx.compose.material.CommandMapperModule composeModule = module;
        // Throws NullPointerException here for a null module; the Class value is unused.
        composeModule.getClass();
        return new WallpaperProfileMapper();
    }
}
