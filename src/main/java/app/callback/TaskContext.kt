package app.callback

import profile2.ChecksumStore
import profile2.ProfileRemoteSource

/**
 * Gives a task its models, callback, enabled/active flags and display text.
 */
interface TaskContext {

    fun getSettingsModel(): ProfileRemoteSource

    fun getStatusModel(): ChecksumStore

    fun getCallback(): TaskCallback

    fun isEnabled(): Boolean

    fun isActive(): Boolean
    fun getTitle(): String

    fun getDescription(): String

}
