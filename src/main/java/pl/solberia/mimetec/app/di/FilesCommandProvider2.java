/*
 * Each get() builds a new FilesProfileDelCommand after null-checking the CommandMapperModule;
 * callers must cast the Object result.
 */
package pl.solberia.mimetec.app.di;

import pl.solberia.mimetec.data.cmd.files.FilesProfileDelCommand;

public final class FilesCommandProvider2 implements javax.inject.Provider {
    public final androidx.compose.material.CommandMapperModule dependency;

    public FilesCommandProvider2(androidx.compose.material.CommandMapperModule module) {
        this.dependency = module;
    }

    @Override
    public final Object get() {
        this.dependency.getClass();
        return new FilesProfileDelCommand();
    }
}
