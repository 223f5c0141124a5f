/*
 * Two bindings by kind: 0 returns a new AppDataCommandMapper from a CommandMapperModule, while
 * other kinds wrap a database manager, taken from another provider held as source, in a new
 * RoomApnDao.
 */
package pl.solberia.mimetec.app.di;

import app.command.mapping.AppDataCommandMapper;
import pl.solberia.mimetec.core.database.room.data.dal.apn.RoomApnDao;
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager;

public final class RoomApnDaoProvider implements javax.inject.Provider {

    public final int kind;
    public final Object source;

    public RoomApnDaoProvider(int i, Object obj) {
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
                // The source must be an javax.inject.Provider whose get() returns a RoomDatabaseManager, and it is read
                // on each call.
                RoomDatabaseManager database = (RoomDatabaseManager) ((javax.inject.Provider) obj).get();
                // Each call makes a new RoomApnDao; a null manager passes the cast and goes to the
                // constructor, while a value of another type throws ClassCastException.
                return new RoomApnDao(database);
        }
    }
}
