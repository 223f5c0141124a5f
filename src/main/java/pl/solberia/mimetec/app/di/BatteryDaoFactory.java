/*
 * Supplies either a new AppDataCommandMapper or a RoomBatteryDao backed by a database manager
 * obtained from another Provider, depending on kind.
 */
package pl.solberia.mimetec.app.di;

import app.command.mapping.AppDataCommandMapper;
import javax.inject.Provider;
import pl.solberia.mimetec.core.database.room.data.dal.battery.RoomBatteryDao;
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager;

public final class BatteryDaoFactory implements Provider {
    public final int kind;
    /**
     * For kind 0 a CommandMapperModule; otherwise a Provider of RoomDatabaseManager, which get()
     * queries on each call.
     */
    public final Object source;

    public BatteryDaoFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                androidx.compose.material.CommandMapperModule composeModule = (androidx.compose.material.CommandMapperModule) source;
                composeModule.getClass();
                return new AppDataCommandMapper();
            default:
                // Any kind other than 0, negative numbers included, lands here.
                RoomDatabaseManager manager = (RoomDatabaseManager) ((Provider) source).get();
                return new RoomBatteryDao(manager);
        }
    }
}
