/*
 * Builds one of two objects on each get() call, with kind choosing the branch and source holding
 * the module object that branch casts it to.
 */
package pl.solberia.mimetec.app.di;

import app.password2.PritaLioCommand;
import app.wallpaper.WallpaperProfileMapper;
import javax.inject.Provider;

public final class AdminProviderFactory implements Provider {
    public final int kind;
    /**
     * Must be a CommandMapperModule when kind is 0 and a PasswordDiModule otherwise, or the cast
     * in get() throws ClassCastException.
     */
    public final Object source;

    public AdminProviderFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Kind 0 builds a WallpaperProfileMapper; any other kind builds a PritaLioCommand.
        switch (kind) {
            case 0:
                androidx.compose.material.CommandMapperModule composeModule = (androidx.compose.material.CommandMapperModule) source;
                composeModule.getClass();
                return new WallpaperProfileMapper();
            default:
                PasswordDiModule p = (PasswordDiModule) source;
                p.getClass();
                return new PritaLioCommand();
        }
    }
}
