/*
 * Contract through which task code pulls its collaborators and reads run state, such as whether it
 * is running and how many retries occurred; it has no implementation or defaults of its own.
 */
package app.task.component

import app.command3.StateCallbacks
import app.contract.IntCounter
import app.repository.KeyValueStore
import app.services.CryptoService
import app.services.VersionApi

interface TaskDependencies {
    fun getTaskQueue(): KeyValueStore
    fun getResultStore(): CryptoService
    fun isRunning(): Boolean
    fun getRetryCount(): Int
    fun getCallbacks(): VersionApi
    fun getSyncSettings(): StateCallbacks
    fun getStatusTracker(): IntCounter
}
