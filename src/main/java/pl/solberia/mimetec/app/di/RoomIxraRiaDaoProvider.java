/*
 * Three bindings by kind: 0 returns a new AppDataCommandMapper, 1 returns a new PhoneCallsHelper
 * from a FactoryModule, and any other kind returns a new RoomIxraRiaDao built on a database
 * manager taken from a provider source.
 */
package pl.solberia.mimetec.app.di;

import factory.FactoryModule;
import app.command.mapping.AppDataCommandMapper;
import app.calls.PhoneCallsHelper;
import pl.solberia.mimetec.core.database.room.data.dal.RoomIxraRiaDao;
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager;

public final class RoomIxraRiaDaoProvider implements javax.inject.Provider {

    public final int kind;
    public final Object source;

    public RoomIxraRiaDaoProvider(int i, Object obj) {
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
                ((FactoryModule) obj).getClass();
                // Only that the FactoryModule is non-null is checked; nothing from it reaches
                // PhoneCallsHelper.
                return new PhoneCallsHelper();
            default:
                // The source is an javax.inject.Provider whose get() must return a RoomDatabaseManager; it is queried on
                // each call.
                RoomDatabaseManager database = (RoomDatabaseManager) ((javax.inject.Provider) obj).get();
                // Kinds 2, 3 or -1 all reach this DAO; a wrong inner type throws
                // ClassCastException at the cast.
                return new RoomIxraRiaDao(database);
        }
    }
}
