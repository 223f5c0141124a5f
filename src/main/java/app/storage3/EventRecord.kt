package app.storage3

import io.realm.RealmObject

/**
 * Stand-alone application event record
 *
 * EventRecord
 */
open class EventRecord(
    var packageName: String? = null,
    var name: String? = null,
    var eventType: String? = null,
    var version: String? = null,
    var enabled: Boolean? = null,
    var iconUrl: String? = null,
    var signature: String? = null
) : RealmObject() {
    /**
     * No-argument constructor for Realm; all fields start null, so mappers must check them.
     */
    constructor() : this(null, null, null, null, null, null, null)
}
