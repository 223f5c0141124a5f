/*
 * Kind 0 returns a new TaskIdentityMapper. Other kinds wrap the RoomDatabaseManager obtained from
 * the source provider in a new RoomMtpStatusDao.
 */
package pl.solberia.mimetec.app.di;

import pl.solberia.mimetec.core.database.room.data.dal.mtp.RoomMtpStatusDao;
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager;

public final class MtpStatusDaoProvider implements javax.inject.Provider {
    public final int kind;
    public final Object source;

    public MtpStatusDaoProvider(int kind, Object source) {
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
                return new app.cmd.mappers.TaskIdentityMapper();
            default:
                // Both source and the value it returns are cast here. A mismatched binding
                // therefore surfaces as a ClassCastException when get() is called, not when this
                // provider is constructed.
                RoomDatabaseManager databaseManager = (RoomDatabaseManager) ((javax.inject.Provider) source).get();
                return new RoomMtpStatusDao(databaseManager);
        }
    }
}
