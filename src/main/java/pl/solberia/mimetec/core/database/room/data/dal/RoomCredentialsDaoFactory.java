/*
 * Provider that resolves the room database manager on every get() call and wraps it in a new
 * RoomCredentialsDao. The constructor only stores the manager provider.
 */
package pl.solberia.mimetec.core.database.room.data.dal;

import javax.inject.Provider;
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager;

public final class RoomCredentialsDaoFactory implements Provider {
    public final Provider<RoomDatabaseManager> roomDatabaseProvider;

    public RoomCredentialsDaoFactory(Provider<RoomDatabaseManager> provider) {
        this.roomDatabaseProvider = provider;
    }

    @Override
    public final Object get() {
        RoomDatabaseManager roomDatabaseManager = this.roomDatabaseProvider.get();
        return new RoomCredentialsDao(roomDatabaseManager);
    }
}
