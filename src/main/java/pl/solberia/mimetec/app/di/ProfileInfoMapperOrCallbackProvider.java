/*
 * Two bindings by kind: 0 returns a new ProfileInfoMapper from a CommandMapperModule, and other
 * kinds return a new NoOpCallback from a LegacyModule.
 */
package pl.solberia.mimetec.app.di;

import app.callbacks.NoOpCallback;
import app.cmd.mappers.ProfileInfoMapper;
import app.wiring.LegacyModule;

public final class ProfileInfoMapperOrCallbackProvider implements javax.inject.Provider {

    public final int kind;
    public final Object source;

    public ProfileInfoMapperOrCallbackProvider(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.source;

        switch (i) {
            case 0:
                ((androidx.compose.material.CommandMapperModule) obj).getClass();
                return new ProfileInfoMapper();
            // Any kind but 0 reaches here, so a provider built with kind 1 needs a non-null
            // LegacyModule as its source.
            default:
                ((LegacyModule) obj).getClass();
                return new NoOpCallback();
        }
    }
}
