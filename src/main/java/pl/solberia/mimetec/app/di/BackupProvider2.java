/*
 * Builds one of two objects on each get() call, picked by the kind fixed at construction. Kind 0
 * yields a CA keystore provider and any other value yields a BackupResultCommand.
 */
package pl.solberia.mimetec.app.di;

public final class BackupProvider2 implements javax.inject.Provider {
    public final int kind;
    public final Object source;

    public BackupProvider2(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                ((certificates.CaKeyStoreModule) source).getClass();
                // The platform level is checked on every call. API 28 and above gets the Android
                // keystore provider, and older levels get the parameterized one.
                if (pl.solberia.mimetec.device.tool.BuildVersion.isAtLeastApi28()) {
                    return new security.keystore.AndroidCaKeyStoreProvider();
                }
                return new security.keystore.ParameterizedCaKeyStoreProvider();
            default:
                androidx.compose.material.CommandMapperModule module = (androidx.compose.material.CommandMapperModule) source;
                module.getClass();
                return new pl.solberia.mimetec.data.backup.BackupResultCommand();
        }
    }
}
