/*
 * Chooses by id between reading a LocationState from preferences and reading stored credentials.
 * The untyped argument must match the branch, or its cast throws.
 */
package pl.solberia.mimetec.core.database.domain.migration

import pl.solberia.mimetec.core.shared.common.data.model.location.LocationState
import pl.solberia.mimetec.domain.datarecovery.OnDatabaseRecovered
import java.util.concurrent.Callable

// Branch 0 reads the stored location state; other branches load from the recovery repository.
class LocationStateCallable(
    val id: Int,
    val `it`: Any
) : Callable<Any?> {
    override fun call(): Any? {
        return when (id) {
            0 -> run {
                val migration: DatabaseContentMigration5 = `it` as DatabaseContentMigration5
                // With no stored value the default "UNSENT" is used. A stored string that does not
                // exactly match a LocationState constant makes valueOf throw
                // IllegalArgumentException.
                LocationState.valueOf(migration.prefsDao.getString("locationState", "UNSENT"))
            }
            else -> run {
                val onDatabaseRecovered: OnDatabaseRecovered = `it` as OnDatabaseRecovered
                onDatabaseRecovered.credentialsRepo.getCredentials()
            }
        }
    }
}
