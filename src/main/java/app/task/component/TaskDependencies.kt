package app.task.component

import app.command3.StateCallbacks
import app.contract.IntCounter
import app.repository.KeyValueStore
import app.services.CryptoService
import app.services.VersionApi

/**
 * Read-only dependencies handed to tasks. Implementations supply every value, including running
 * and retries.
 */
interface TaskDependencies {
    val cache: KeyValueStore
    val preferences: CryptoService
    val running: Boolean
    val retries: Int
    val calculator: VersionApi
    val settingsProvider: StateCallbacks
    val operationTracker: IntCounter
}
