/*
 * Supplies either a new VoidMapper or a ViewModelFactory built over a Map obtained from another
 * Provider, depending on kind.
 */
package pl.solberia.mimetec.app.di;

import app.cmd.mappers.VoidMapper;
import javax.inject.Provider;
import java.util.Map;

public final class MapProviderFactory implements Provider {
    public final int kind;
    public final Object source;

    public MapProviderFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                androidx.compose.material.CommandMapperModule composeModule = (androidx.compose.material.CommandMapperModule) source;
                composeModule.getClass();
                return new VoidMapper();
            default:
                // Every kind except 0 reaches this branch, and the map is requested from the
                // source provider anew on each call.
                Map map = (Map) ((Provider) source).get();
                return new ViewModelFactory(map);
        }
    }
}
