/*
 * Returns a new MtpPlaceholder on every get() call and takes no dependencies; SingletonHolder
 * keeps one shared provider instance.
 */
package pl.solberia.mimetec.core.database.room.data.dal.mtp;

public final class MtpStatusDaoProvider implements javax.inject.Provider {
    // Shared instance of this provider.
    public static final class SingletonHolder {
        public static final MtpStatusDaoProvider INSTANCE = new MtpStatusDaoProvider();
    }

    @Override
    public final Object get() {
        return new MtpPlaceholder();
    }
}
