/*
 * Satisfies TaskDependencies by returning its five constructor values through getters whose names
 * differ from the fields, plus two constants.
 */
package database

import app.command3.StateCallbacks
import app.contract.IntCounter
import app.repository.KeyValueStore
import app.services.CryptoService
import app.services.VersionApi
import app.task.component.TaskDependencies

class DatabaseDependencies(
    val keystore: CryptoService,
    val databaseLogger: StateCallbacks,
    val prefsLocalDao: KeyValueStore,
    val databaseSettingsRepo: IntCounter,
    val versionApi: VersionApi
) : TaskDependencies {
    /**
     * The retry count is fixed at 77 and does not depend on any constructor value.
     */
    override fun getRetryCount(): Int = 77
    override fun getCallbacks(): VersionApi = versionApi
    override fun getSyncSettings(): StateCallbacks = databaseLogger
    override fun getResultStore(): CryptoService = keystore
    override fun getTaskQueue(): KeyValueStore = prefsLocalDao
    override fun getStatusTracker(): IntCounter = databaseSettingsRepo
    /**
     * Always reports not running; no member here changes it.
     */
    override fun isRunning(): Boolean = false
}
