/*
 * Supplies a new ConnectionRelayHolder on each get(), so every call yields a distinct instance.
 * The module is only dereferenced to reject null.
 */
package pl.solberia.mimetec.app.di;

public final class ConnectionProvider3 implements javax.inject.Provider {
    public final com.google.android.gms.internal.measurement.ConnectionRelayModule owner;

    public ConnectionProvider3(com.google.android.gms.internal.measurement.ConnectionRelayModule module) {
        this.owner = module;
    }

    @Override
    public final Object get() {
        this.owner.getClass();
        return new pl.solberia.mimetec.domain.communication.connection.ConnectionRelayHolder();
    }
}
