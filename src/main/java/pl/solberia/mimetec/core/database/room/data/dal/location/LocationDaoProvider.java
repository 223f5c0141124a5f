package pl.solberia.mimetec.core.database.room.data.dal.location;

import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager;

/**
 * Builds a RoomLocationDao over the database supplied by the provider. Every get() makes a new
 * instance.
 */
public final class LocationDaoProvider implements rb.a_2 {
    public final rb.a_2<RoomDatabaseManager> provider;

    public LocationDaoProvider(rb.a_2<RoomDatabaseManager> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        // The database is taken from the provider on each call, not stored here.
        RoomDatabaseManager db = provider.get();
        return new RoomLocationDao(db);
    }
}
