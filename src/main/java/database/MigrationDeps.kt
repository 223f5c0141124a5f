/*
 * Groups the task component, migration domain and credentials repository passed into migration
 * handling.
 */
package database

import app.task.component.TaskComponent
import credentials.CredentialsRepository2
import pl.solberia.mimetec.domain.database.migration.MigrateDomain

class MigrationDeps(
    val databasePort: TaskComponent,
    val migrateDomain: MigrateDomain,
    val credentialsRepo: CredentialsRepository2
)
