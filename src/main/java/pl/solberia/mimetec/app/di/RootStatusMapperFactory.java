/*
 * Creates either a new ConnectivityProfileMapper or a new RootStatusMapper, chosen by the kind
 * fixed at construction.
 */
package pl.solberia.mimetec.app.di;

import app.cmd.mappers.ConnectivityProfileMapper;
import app.rootstatus.RootStatusMapper;
import javax.inject.Provider;

public final class RootStatusMapperFactory implements Provider {
    public final int kind;
    /**
     * A CommandMapperModule for kind 0 and a RootStatusModule for any other kind; the casts in
     * get() rely on that pairing.
     */
    public final Object source;

    public RootStatusMapperFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                androidx.compose.material.CommandMapperModule composeModule = (androidx.compose.material.CommandMapperModule) source;
                composeModule.getClass();
                return new ConnectivityProfileMapper();
            default:
                RootStatusModule r = (RootStatusModule) source;
                // Only rejects a null module.
                r.getClass();
                return new RootStatusMapper();
        }
    }
}
