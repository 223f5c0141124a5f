// Stand-in for the Realm database's RealmMigration. The in-memory store starts empty at its configuration's
// schema version, so no migration runs on it.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
