/*
 * Supplies either a new TaskIdentityMapper or a fixed Long timeout value, selected by kind.
 */
package pl.solberia.mimetec.app.di;

import app.cmd.mappers.TaskIdentityMapper;
import javax.inject.Provider;

public final class TimeoutProviderFactory implements Provider {
    public final int kind;
    public final Object source;

    public TimeoutProviderFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                androidx.compose.material.CommandMapperModule composeModule = (androidx.compose.material.CommandMapperModule) source;
                composeModule.getClass();
                return new TaskIdentityMapper();
            default:
                // Since get() returns Object, the literal below is autoboxed to Long, with the
                // same value on every call.
                RootStatusModule r = (RootStatusModule) source;
                r.getClass();
                // one hour in milliseconds
                return 3600000L;
        }
    }
}
