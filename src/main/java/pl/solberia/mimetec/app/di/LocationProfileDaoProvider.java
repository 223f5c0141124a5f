package pl.solberia.mimetec.app.di;

import app.di.providers.KioskModule2;
import kiosksettings.KioskSettingsMapper;
import app.cmd.mappers.TaskIdentityMapper;
import pl.solberia.mimetec.core.database.room.data.dal.profile.location.RoomLocationProfileDao;
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager;

/**
 * Three branches: ids 0 and 1 check a module, and any other id treats source as a provider of
 * RoomDatabaseManager.
 */
public final class LocationProfileDaoProvider implements javax.inject.Provider {
  public final int id;
  public final Object source;

  public LocationProfileDaoProvider(int id, Object source) {
    this.id = id;
    this.source = source;
  }

  @Override
  public final Object get() {
    switch (id) {
      case 0:
        // getClass() only checks the module for null
        ((androidx.compose.material.CommandMapperModule) source).getClass();
        return new TaskIdentityMapper();
      case 1:
        ((KioskModule2) source).getClass();
        return new KioskSettingsMapper();
      default:
        // Asking the upstream provider on each call means every DAO gets whatever manager it
        // supplies at that moment.
        RoomDatabaseManager databaseManager = (RoomDatabaseManager) ((javax.inject.Provider) source).get();
        return new RoomLocationProfileDao(databaseManager);
    }
  }
}
