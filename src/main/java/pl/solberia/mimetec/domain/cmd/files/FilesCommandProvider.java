package pl.solberia.mimetec.domain.cmd.files;

import rb.a_2;

public final class FilesCommandProvider implements a_2<FilesValidator> {

    @Override
    public FilesValidator get() {
        return new FilesValidator();
    }

    public static final class InstanceHolder {

        public static final FilesCommandProvider INSTANCE = new FilesCommandProvider();
    }
}
