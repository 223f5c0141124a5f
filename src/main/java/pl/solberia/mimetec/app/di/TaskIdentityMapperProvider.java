/*
 * Returns a new TaskIdentityMapper per get(), the same type as kind 0 of the two
 * TaskIdentityMapperOr providers, after null-checking its module.
 */
package pl.solberia.mimetec.app.di;

import app.cmd.mappers.TaskIdentityMapper;

public final class TaskIdentityMapperProvider implements javax.inject.Provider {
    public final androidx.compose.material.CommandMapperModule dependency;

    public TaskIdentityMapperProvider(androidx.compose.material.CommandMapperModule module) {
        this.dependency = module;
    }

    @Override
    public final Object get() {
        this.dependency.getClass();
        return new TaskIdentityMapper();
    }
}
