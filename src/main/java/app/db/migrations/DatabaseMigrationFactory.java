package app.db.migrations;

public final class DatabaseMigrationFactory implements javax.inject.Provider<RoomMigrationProvider>
{
    /**
     * Returns a new RoomMigrationProvider on every call, and only the factory itself is shared.
     */
    @Override
    public RoomMigrationProvider get()
    {
        return new RoomMigrationProvider();
    }

    /**
     * Holds a single instance of {@link DatabaseMigrationFactory}.
     */
    public static final class InstanceHolder
    {
        /**
         * Single instance of {@link DatabaseMigrationFactory}
         */
        public static final DatabaseMigrationFactory INSTANCE = new DatabaseMigrationFactory();
    }
}
