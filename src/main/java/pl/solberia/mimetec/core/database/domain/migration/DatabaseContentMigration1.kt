/*
 * Bundles the stores one content migration uses, with its sync settings fetched lazily.
 */
package pl.solberia.mimetec.core.database.domain.migration

import app.realm.RealmUtilsKt as RealmUtils
import profile2.ChecksumStore
import app.task.component.TaskDependencies

class DatabaseContentMigration1(
        val solberiaRealm: RealmUtils,
        val ixraRiaLocalDao: ChecksumStore,
        private val inputPort: TaskDependencies
) {
    /**
     * Without by, this property is the Lazy object itself, so callers must read .value to trigger
     * the single lookup.
     */
    val databaseLogger = lazy {
        inputPort.getSyncSettings()
    }
}
