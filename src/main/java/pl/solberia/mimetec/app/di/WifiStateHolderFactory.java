/*
 * Creates a new WifiStateHolder on every get() call, so each call yields a separate holder.
 */
package pl.solberia.mimetec.app.di;

import app.eventbus2.WifiStateHolder;
import javax.inject.Provider;

public final class WifiStateHolderFactory implements Provider {
    public final ProviderStub module;

    public WifiStateHolderFactory(ProviderStub module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        ProviderStub p = module;
        // Rejects a null module.
        p.getClass();
        return new WifiStateHolder();
    }
}
