/*
 * Supplies either a new HmacSha512Signer or a WifiStateController built over a WifiStateHolder
 * from another Provider, chosen by kind.
 */
package pl.solberia.mimetec.app.di;

import app.eventbus2.WifiStateHolder;
import app.util.HmacSha512Signer;
import app.wifi2.WifiStateController;
import javax.inject.Provider;

public final class WifiStateControllerFactory implements Provider {
    public final int kind;
    /**
     * EmptyModuleHolder for kind 0; for other kinds a Provider of WifiStateHolder.
     */
    public final Object source;

    public WifiStateControllerFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                EmptyModuleHolder e = (EmptyModuleHolder) source;
                e.getClass();
                return new HmacSha512Signer();
            default:
                // The holder is fetched anew on each call, so whether controllers share one holder
                // depends on that provider.
                WifiStateHolder holder = (WifiStateHolder) ((Provider) source).get();
                return new WifiStateController(holder);
        }
    }
}
