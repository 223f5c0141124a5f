package pl.solberia.mimetec.core.database.domain.migration

import app.realm.getRealmOrThrow
import migration.EventRecord
import java.util.concurrent.Callable

/**
 * Loads every [EventRecord] from Realm as detached copies; the Realm instance is closed afterwards.
 */
class ReadRecordsCallable(
    private val migration: DatabaseContentMigration3,
) : Callable<Any?> {
    /**
     * copyFromRealm detaches the results, so the returned list stays readable after the Realm is
     * closed.
     */
    override fun call(): Any? {
        // use closes the Realm even when the query throws. A failure in getRealmOrThrow surfaces
        // as an error of the enclosing Single.
        getRealmOrThrow().use { realm ->
            return realm.copyFromRealm(realm.where(EventRecord::class.java).findAll())
        }
    }
}
