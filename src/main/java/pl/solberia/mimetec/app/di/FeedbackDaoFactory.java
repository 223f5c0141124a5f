/*
 * Supplies one of three objects by kind: a new AppDataCommandMapper, the StringListMapper
 * INSTANCE, or a new RoomFeedbackDao over a database manager from another Provider.
 */
package pl.solberia.mimetec.app.di;

import app.command.mapping.AppDataCommandMapper;
import app.policy.mapping.StringListMapper;
import javax.inject.Provider;
import pl.solberia.mimetec.core.database.room.data.dal.feedback.RoomFeedbackDao;
import pl.solberia.mimetec.core.database.room.domain.RoomDatabaseManager;

public final class FeedbackDaoFactory implements Provider {
    public final int kind;
    /**
     * Its runtime type must match kind: CommandMapperModule for 0, SecurityProviderModule for 1,
     * and a Provider of RoomDatabaseManager for every other value.
     */
    public final Object source;

    public FeedbackDaoFactory(int kind, Object source) {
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
            case 1:
                SecurityProviderModule s = (SecurityProviderModule) source;
                s.getClass();
                // Reads the static INSTANCE field rather than constructing a mapper.
                return StringListMapper.INSTANCE;
            default:
                RoomDatabaseManager manager = (RoomDatabaseManager) ((Provider) source).get();
                return new RoomFeedbackDao(manager);
        }
    }
}
