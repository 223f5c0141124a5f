package pl.solberia.mimetec.core.database.domain.migration

import app.realm.RealmUtilsKt as RealmUtils
import app.task.component.TaskDependencies
import app.device.state.StatusHolder
import app.device.state.DeviceStateStore
import app.device.state.LocalStateStore
import app.repository.KeyValueStore
import pl.solberia.mimetec.core.shared.common.data.model.mtp.ActionType
import pl.solberia.mimetec.core.database.room.data.dal.mtp.MtpPlaceholder as MtpMapper

/**
 * Visible outside this module, like the other migrations; only mapper is
 * internal.
 */
class DatabaseContentMigration4(
        private val databasePort: TaskDependencies,
        val statusLocalDao: StatusHolder,
        val mtpLocalDao: DeviceStateStore,
        val mtpResponseLocalDao: LocalStateStore,
        val solberiaRealm: RealmUtils,
        internal val mapper: MtpMapper
) {
    val databaseLogger = lazy {
        databasePort.getSyncSettings()
    }

    /**
     * The declared KeyValueStore type requires getTaskQueue's result to be assignable to it;
     * fetched once, lazily.
     */
    val prefsDao: KeyValueStore by lazy {
        databasePort.getTaskQueue()
    }

    /**
     * The MTP action types whose stored action and reaction move to Room; UNKNOWN has none.
     */
    object MigratedItems {
        val all = ActionType.values().filter { it != ActionType.UNKNOWN }
    }
}
