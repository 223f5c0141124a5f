/*
 * Creates a new ConnectionStateHolder on each get() call, so every call through this provider
 * yields a separate holder.
 */
package pl.solberia.mimetec.app.di;

import app.eventbus2.ConnectionStateHolder;
import javax.inject.Provider;

public final class ConnectionStateHolderFactory implements Provider {
    public final KnoxSupportModule module;

    public ConnectionStateHolderFactory(KnoxSupportModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        KnoxSupportModule k = module;
        // Fails with NullPointerException if module is null.
        k.getClass();
        return new ConnectionStateHolder();
    }
}
