/*
 * Creates either a new GeofencingReactionHandler or a new AndroidNetworkIpProvider, depending on
 * kind.
 */
package pl.solberia.mimetec.app.di;

import app.sync2.GeofencingReactionHandler;
import javax.inject.Provider;
import pl.solberia.mimetec.device.network.AndroidNetworkIpProvider;

public final class NetworkProviderFactory implements Provider {
    public final int kind;
    /**
     * Must be a CommandMapperModule for kind 0 and a ConnectionModule for every other kind, or
     * get() throws ClassCastException.
     */
    public final Object source;

    public NetworkProviderFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                androidx.compose.material.CommandMapperModule composeModule = (androidx.compose.material.CommandMapperModule) source;
                composeModule.getClass();
                return new GeofencingReactionHandler();
            default:
                connection.ConnectionModule m = (connection.ConnectionModule) source;
                // The ConnectionModule is only checked for null and does not configure the IP
                // provider.
                m.getClass();
                return new AndroidNetworkIpProvider();
        }
    }
}
