/*
 * Groups the Realm helper, a profile mapper and four stores for a content migration; of the
 * constructor values, only the four stores are public, so outside code cannot reach the helper,
 * mapper or input port.
 */
package pl.solberia.mimetec.core.database.domain.migration

import app.realm.RealmUtilsKt as RealmUtils
import app.task.component.TaskDependencies
import app.repository.ProfileHolder
import app.contract.ItemQueue
import app.repository.GeofenceStore
import app.repository.EntryStore
import app.profile.storage.ProfileDataMapper

class DatabaseContentMigration3(
        private val solberiaRealm: RealmUtils,
        private val inputPort: TaskDependencies,
        val batteryLocalDao: ProfileHolder,
        val feedbackLocalDao: ItemQueue,
        val messageLocalDao: GeofenceStore,
        val apnLocalDao: EntryStore,
        private val profileMapper: ProfileDataMapper
) {
    /**
     * The sync settings come from inputPort on the first .value read and are cached after that.
     */
    val databaseLogger = lazy {
        inputPort.getSyncSettings()
    }
}
