/*
 * Lets one Provider class back three bindings: kind, fixed at construction, picks the branch in
 * get(), and source holds the module or Provider that branch needs.
 */
package pl.solberia.mimetec.app.di;

import app.cmd.applications.ApplicationsListHandler;
import valvorio.ValvoRioAddTask;
import certificatemodule.ValvoRioModule;
import javax.inject.Provider;
import pl.solberia.mimetec.core.database.room.data.dal.mtp.RoomMtpDao;
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager;

public final class MtpDaoFactory implements Provider {
    public final int kind;
    /**
     * ValvoRioModule for kind 0, CommandMapperModule for kind 1, and a Provider of
     * RoomDatabaseManager for all other kinds.
     */
    public final Object source;

    public MtpDaoFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        // Kind 0 builds a ValvoRioAddTask, kind 1 an ApplicationsListHandler, and any
        // other value a RoomMtpDao.
        switch (kind) {
            case 0:
                ValvoRioModule m = (ValvoRioModule) source;
                m.getClass();
                return new ValvoRioAddTask();
            case 1:
                androidx.compose.material.CommandMapperModule composeModule = (androidx.compose.material.CommandMapperModule) source;
                composeModule.getClass();
                return new ApplicationsListHandler();
            default:
                // The manager is fetched from the source provider on every call, so each
                // RoomMtpDao is built over whatever that provider returns then.
                RoomDatabaseManager manager = (RoomDatabaseManager) ((Provider) source).get();
                return new RoomMtpDao(manager);
        }
    }
}
