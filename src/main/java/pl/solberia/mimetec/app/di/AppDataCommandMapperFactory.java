/*
 * Creates a fresh AppDataCommandMapper on every get() call; the held module does not feed into the
 * mapper.
 */
package pl.solberia.mimetec.app.di;

import app.command.mapping.AppDataCommandMapper;
import javax.inject.Provider;

public final class AppDataCommandMapperFactory implements Provider {
    public final androidx.compose.material.CommandMapperModule module;

    public AppDataCommandMapperFactory(androidx.compose.material.CommandMapperModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        androidx.compose.material.CommandMapperModule composeModule = module;
        // Throws NullPointerException here if the module is null; the returned Class is discarded.
        composeModule.getClass();
        return new AppDataCommandMapper();
    }
}
