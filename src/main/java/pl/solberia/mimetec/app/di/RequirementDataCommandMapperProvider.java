/*
 * Returns a new RequirementDataCommandMapper on every get() call, once getClass() has confirmed
 * the CommandMapperModule is not null; the module is otherwise unused.
 */
package pl.solberia.mimetec.app.di;

import app.command.mapping.RequirementDataCommandMapper;

public final class RequirementDataCommandMapperProvider implements javax.inject.Provider {
    public final androidx.compose.material.CommandMapperModule dependency;

    public RequirementDataCommandMapperProvider(androidx.compose.material.CommandMapperModule module) {
        this.dependency = module;
    }

    @Override
    public final Object get() {
        this.dependency.getClass();
        return new RequirementDataCommandMapper();
    }
}
