package pl.solberia.mimetec.app.di;

import pl.solberia.mimetec.core.database.room.data.dal.policy.RoomApplicationsPolicyDao;
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager;
import pl.solberia.mimetec.data.backup.ChunkStore;

/**
 * Each get() builds a new object; id 0 needs the module, and any other id needs a provider of
 * RoomDatabaseManager.
 */
public final class PolicyDaoProvider implements javax.inject.Provider {
  public final int id;
  public final Object source;

  public PolicyDaoProvider(int id, Object source) {
    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        // getClass() only checks the module for null
        ((androidx.compose.material.CommandMapperModule) source).getClass();
        return new ChunkStore();
      default:
        // The manager is fetched from the upstream provider on every call and is not cached here.
        RoomDatabaseManager databaseManager = (RoomDatabaseManager) ((javax.inject.Provider) source).get();
        return new RoomApplicationsPolicyDao(databaseManager);
    }
  }
}
