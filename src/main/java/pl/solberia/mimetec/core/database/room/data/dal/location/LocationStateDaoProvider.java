/*
 * Each get() call fetches a RoomDatabaseManager from the wrapped provider and wraps it in a new
 * RoomLocationStateDao, so every call builds its own DAO around whatever manager the provider
 * returns.
 */
package pl.solberia.mimetec.core.database.room.data.dal.location;

import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager;

public final class LocationStateDaoProvider implements javax.inject.Provider {
    public final javax.inject.Provider<RoomDatabaseManager> provider;

    public LocationStateDaoProvider(javax.inject.Provider<RoomDatabaseManager> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        RoomDatabaseManager db = provider.get();
        return new RoomLocationStateDao(db);
    }
}
