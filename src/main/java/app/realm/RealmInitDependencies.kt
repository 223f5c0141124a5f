/*
 * Holds what the Realm initialization steps share: task input, migration flag store, key storage
 * parameters, context and encryption alias.
 */
package app.realm

import android.content.Context
import app.contract.FlagStore
import app.task.component.TaskDependencies

class RealmInitDependencies(
    val input: TaskDependencies,
    val requiredMigrationLocalDao: FlagStore,
    val encryptAndSaveRealmKey: RealmKeyStoreParams,
    val context: Context,
    val realmEncryptionAlias: String
)
