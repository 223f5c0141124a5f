/*
 * Hands out a new object on each get(), with kind choosing the branch: 0 gives a
 * PropertySecurityPatchSource and any other value gives a ProfileInfoMapper.
 */
package pl.solberia.mimetec.app.di;

public final class ConnectionDirectoryProvider implements javax.inject.Provider {
    public final int kind;
    public final Object source;

    public ConnectionDirectoryProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object source = this.source;
        // source must match the module type the branch expects, or the cast throws
        // ClassCastException. getClass() only serves to reject a null source.
        switch (kind) {
            case 0:
                ((KnoxSupportModule) source).getClass();
                return new device.security.PropertySecurityPatchSource();
            default:
                androidx.compose.material.CommandMapperModule module = (androidx.compose.material.CommandMapperModule) source;
                module.getClass();
                return new app.cmd.mappers.ProfileInfoMapper();
        }
    }
}
