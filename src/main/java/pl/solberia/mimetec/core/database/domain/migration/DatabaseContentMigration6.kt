package pl.solberia.mimetec.core.database.domain.migration

import app.task.component.TaskDependencies
import app.realm.RealmUtilsKt as RealmUtils
import app.repository.ApplicationsPolicyLocalDao

/**
 * solberiaRealm has no val, so it is only a constructor parameter, not kept as a property.
 */
class DatabaseContentMigration6(
    private val databasePort: TaskDependencies,
    solberiaRealm: RealmUtils,
    private val applicationsPolicyLocalDao: ApplicationsPolicyLocalDao
) {
    val databaseLogger = lazy {
        databasePort.getSyncSettings()
    }
}
