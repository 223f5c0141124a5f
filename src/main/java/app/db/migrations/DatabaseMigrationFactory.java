package app.db.migrations;

public final class DatabaseMigrationFactory implements javax.inject.Provider
{
    /**
     * Returns a new DatabaseMigration on every call, and only the factory itself is shared.
     */
    @Override
    public Object get()
    {
        return new DatabaseMigration();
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
