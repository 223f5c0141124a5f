package pl.solberia.mimetec.core.database.domain.migration

import app.realm.RealmUtilsKt as RealmUtils
import app.task.component.TaskDependencies
import app.device.state.StatusHolder
import app.device.state.DeviceStateStore
import app.device.state.LocalStateStore
import app.repository.KeyValueStore
import pl.solberia.mimetec.core.database.room.MtpMapper

/**
 * Not internal, unlike the other migrations, so it is visible outside this module; only mapper is
 * internal.
 */
class DatabaseContentMigration4(
        private val databasePort: TaskDependencies,
        private val statusLocalDao: StatusHolder,
        private val mtpLocalDao: DeviceStateStore,
        private val mtpResponseLocalDao: LocalStateStore,
        private val solberiaRealm: RealmUtils,
        internal val mapper: MtpMapper
) {
    private val databaseLogger by lazy {
        databasePort.getSyncSettings()
    }

    /**
     * The declared KeyValueStore type requires getTaskQueue's result to be assignable to it;
     * fetched once, lazily.
     */
    private val prefsDao: KeyValueStore by lazy {
        databasePort.getTaskQueue()
    }
}
