/*
 * Gives a content migration five public stores and two lazily resolved values from the task
 * dependencies, while the Realm helper and the dependencies stay private.
 */
package pl.solberia.mimetec.core.database.domain.migration

import app.task.component.TaskDependencies
import app.repository.PhoneCallRestrictionStore
import app.repository.LocationPairStore
import location.LocationStore
import location.LocationStateHolder
import rtc.session.DataStore
import app.realm.RealmUtilsKt as RealmUtils

class DatabaseContentMigration5(
        private val databasePort: TaskDependencies,
        val connectionStateLocalDao: PhoneCallRestrictionStore,
        val serverContactLocalDao: LocationPairStore,
        val locationLocalDao: LocationStore,
        val locationStateLocalDao: LocationStateHolder,
        val locationProfileLocalDao: DataStore,
        private val solberiaRealm: RealmUtils
) {
    /**
     * Declared with = lazy, so the property is the Lazy wrapper and the lookup waits until .value
     * is read.
     */
    val databaseLogger = lazy {
        databasePort.getSyncSettings()
    }

    /**
     * Declared with by lazy, so reading prefsDao yields the task queue itself, fetched on the
     * first read and reused on later ones.
     */
    val prefsDao by lazy {
        databasePort.getTaskQueue()
    }
}
