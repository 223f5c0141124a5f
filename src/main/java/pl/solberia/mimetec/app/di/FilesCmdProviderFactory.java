/*
 * Builds one of three objects by kind: a BuildSecurityPatchSource, a ProfileInfoMapper or a
 * FileMapper, each created new on every get() call.
 */
package pl.solberia.mimetec.app.di;

import app.cmd.mappers.ProfileInfoMapper;
import javax.inject.Provider;
import pl.solberia.mimetec.data.cmd.files.FileMapper;
import device.security.BuildSecurityPatchSource;

public final class FilesCmdProviderFactory implements Provider {
    public final int kind;
    /**
     * KnoxSupportModule for kind 0, CommandMapperModule for kind 1, AppDiEmptyModule for any other
     * kind; the wrong type throws ClassCastException in get().
     */
    public final Object source;

    public FilesCmdProviderFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                KnoxSupportModule k = (KnoxSupportModule) source;
                k.getClass();
                return new BuildSecurityPatchSource();
            case 1:
                androidx.compose.material.CommandMapperModule composeModule = (androidx.compose.material.CommandMapperModule) source;
                composeModule.getClass();
                return new ProfileInfoMapper();
            default:
                // Reached by every kind except 0 and 1.
                AppDiEmptyModule a = (AppDiEmptyModule) source;
                a.getClass();
                return new FileMapper();
        }
    }
}
