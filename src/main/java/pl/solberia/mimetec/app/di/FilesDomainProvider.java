/*
 * get() hands out the static FilesEquality.INSTANCE value rather than a new object, after a null
 * check on the AppDiEmptyModule.
 */
package pl.solberia.mimetec.app.di;

import pl.solberia.mimetec.domain.files.FilesEquality;

public final class FilesDomainProvider implements javax.inject.Provider {
    public final AppDiEmptyModule dependency;

    public FilesDomainProvider(AppDiEmptyModule module) {
        this.dependency = module;
    }

    @Override
    public final Object get() {
        this.dependency.getClass();
        return FilesEquality.INSTANCE;
    }
}
