/*
 * Returns a new VoidMapper on every get(). The module is dereferenced first, so a null module
 * throws NullPointerException.
 */
package pl.solberia.mimetec.app.di;

public final class MtpStoreProvider implements javax.inject.Provider {
    public final androidx.compose.material.CommandMapperModule owner;

    public MtpStoreProvider(androidx.compose.material.CommandMapperModule module) {
        this.owner = module;
    }

    @Override
    public final Object get() {
        this.owner.getClass();
        return new app.cmd.mappers.VoidMapper();
    }
}
