package app.storage3

import io.realm.RealmObject

/** Realm model for storing pending tasks
 *
 * PendingTaskRecord
 */
open class PendingTaskRecord(
    var eventId: Int? = null,
    var packageName: String? = null,
    var task: String? = null
) : RealmObject() {
    /**
     * No-argument constructor for Realm; task holds the command string and eventId holds the task
     * id.
     */
    constructor() : this(null, null, null)
}
