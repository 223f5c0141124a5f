/*
 * Provider that, on every get() call, resolves the room database manager and returns a new
 * RoomServerContactDao built on it. Nothing is cached between calls.
 */
package pl.solberia.mimetec.core.database.room.data.dal;

import javax.inject.Provider;
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager;

public final class RoomServerContactDaoFactory implements Provider {
    public final Provider<RoomDatabaseManager> roomDatabaseProvider;

    public RoomServerContactDaoFactory(Provider<RoomDatabaseManager> provider) {
        this.roomDatabaseProvider = provider;
    }

    @Override
    public final Object get() {
        RoomDatabaseManager roomDatabaseManager = this.roomDatabaseProvider.get();
        return new RoomServerContactDao(roomDatabaseManager);
    }
}
