/*
 * Two bindings by kind: 0 yields a new AppDataCommandMapper from a CommandMapperModule, and other
 * kinds yield a new UserPresentEventBusImpl from a LegacyModule.
 */
package pl.solberia.mimetec.app.di;

import app.command.mapping.AppDataCommandMapper;
import admin.settings.UserPresentEventBusImpl;
import app.wiring.LegacyModule;

public final class UserPresentEventBusProvider implements javax.inject.Provider {

    public final int kind;
    public final Object source;

    public UserPresentEventBusProvider(int i, Object obj) {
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
                return new AppDataCommandMapper();
            default:
                ((LegacyModule) obj).getClass();
                // For any kind other than 0, such as 1 or 4, each call constructs a separate
                // UserPresentEventBusImpl; nothing here caches it.
                return new UserPresentEventBusImpl();
        }
    }
}
