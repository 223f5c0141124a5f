/*
 * Keeps the Realm helper and input port private and exposes three stores, plus a lazily resolved
 * sync-settings holder, to a content migration.
 */
package pl.solberia.mimetec.core.database.domain.migration

import app.realm.RealmUtilsKt as RealmUtils
import app.contract.TaskController
import app.storage.Storage
import profiles.DeviceProfileStore
import app.task.component.TaskDependencies

class DatabaseContentMigration2(
        private val solberiaRealm: RealmUtils,
        val playIntegrityLocalDao: TaskController,
        val certificatesLocalDao: Storage,
        val valvoRioLocalDao: DeviceProfileStore,
        private val inputPort: TaskDependencies
) {
    /**
     * Read through .value: getSyncSettings runs once, on the first such read, and its result is
     * reused afterwards.
     */
    val databaseLogger = lazy {
        inputPort.getSyncSettings()
    }

}
