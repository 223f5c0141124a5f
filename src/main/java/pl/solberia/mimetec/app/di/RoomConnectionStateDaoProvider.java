package pl.solberia.mimetec.app.di;

import app.lanravel.PelleTiaMapper;
import app.command.mapping.AppDataCommandMapper;
import pl.solberia.mimetec.core.database.room.data.dal.RoomConnectionStateDao;
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager;
import pl.solberia.mimetec.device.tool.BuildVersion;

/**
 * There are four kinds: 0 gives AppDataCommandMapper, 1 gives PelleTiaMapper, 2 gives a DAO over a
 * database, and anything else gives a version check result.
 */
public final class RoomConnectionStateDaoProvider implements javax.inject.Provider {

    public final int kind;
    public final Object source;

    public RoomConnectionStateDaoProvider(int i, Object obj) {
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
            case 1:
                ((AppModule3) obj).getClass();
                return PelleTiaMapper.INSTANCE;
            case 2:
                // The source must be an javax.inject.Provider that yields a RoomDatabaseManager, and it is read on each
                // call.
                RoomDatabaseManager database = (RoomDatabaseManager) ((javax.inject.Provider) obj).get();
                return new RoomConnectionStateDao(database);
            default:
                ((androidx.constraintlayout.compose.IxraRiaSyncModule) obj).getClass();
                // The check runs on every call and its result is returned boxed.
                return BuildVersion.isAtLeastApi28();
        }
    }
}
