/*
 * Kind 0 returns a new EnableUninstallHandler. Any other kind builds a RoomMtpResponseDao around a
 * database manager pulled from source, which must then be a provider.
 */
package pl.solberia.mimetec.app.di;

import pl.solberia.mimetec.core.database.room.data.dal.mtp.RoomMtpResponseDao;
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager;

public final class MtpResponseDaoProvider implements javax.inject.Provider {
    public final int kind;
    public final Object source;

    public MtpResponseDaoProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                androidx.compose.material.CommandMapperModule module = (androidx.compose.material.CommandMapperModule) source;
                module.getClass();
                return new uninstall.EnableUninstallHandler();
            default:
                // The manager is requested from the provider on every get(), so two DAOs share one
                // manager only if that provider returns the same instance.
                RoomDatabaseManager databaseManager = (RoomDatabaseManager) ((javax.inject.Provider) source).get();
                return new RoomMtpResponseDao(databaseManager);
        }
    }
}
