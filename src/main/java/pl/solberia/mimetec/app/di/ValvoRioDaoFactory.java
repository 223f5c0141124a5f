/*
 * Lets one Provider class serve two bindings, with kind fixing the branch and source holding
 * either a module or a database Provider.
 */
package pl.solberia.mimetec.app.di;

import app.command.mapping.AppDataCommandMapper;
import javax.inject.Provider;
import pl.solberia.mimetec.core.database.room.data.dal.certificates.RoomValvoRioDao;
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager;

public final class ValvoRioDaoFactory implements Provider {
    public final int kind;
    /**
     * CommandMapperModule when kind is 0; otherwise a Provider whose get() returns a
     * RoomDatabaseManager, queried anew on each call.
     */
    public final Object source;

    public ValvoRioDaoFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Kind 0 builds an AppDataCommandMapper; any other kind builds a
        // RoomValvoRioDao.
        switch (kind) {
            case 0:
                androidx.compose.material.CommandMapperModule composeModule = (androidx.compose.material.CommandMapperModule) source;
                composeModule.getClass();
                return new AppDataCommandMapper();
            default:
                // A provider returning some other type fails this cast with ClassCastException.
                RoomDatabaseManager manager = (RoomDatabaseManager) ((Provider) source).get();
                return new RoomValvoRioDao(manager);
        }
    }
}
