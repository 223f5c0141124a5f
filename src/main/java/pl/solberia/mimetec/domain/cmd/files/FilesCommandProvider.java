/*
 * A javax.inject Provider that builds a new FilesValidator on every get call. InstanceHolder keeps
 * one shared provider instance.
 */
package pl.solberia.mimetec.domain.cmd.files;

import javax.inject.Provider;

public final class FilesCommandProvider implements Provider<FilesValidator> {

    @Override
    public FilesValidator get() {
        return new FilesValidator();
    }

    public static final class InstanceHolder {

        public static final FilesCommandProvider INSTANCE = new FilesCommandProvider();
    }
}
