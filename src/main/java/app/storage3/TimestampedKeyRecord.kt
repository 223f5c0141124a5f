package app.storage3

import io.realm.RealmObject

/**
 * Realm object holding a key and a timestamp
 *
 * TimestampedKeyRecord
 */
open class TimestampedKeyRecord(
    var key: String? = null,
    var timestamp: Long? = null
) : RealmObject() {
    /**
     * Realm needs a no-argument constructor; key and timestamp start as null.
     */
    constructor(): this(null, null)
}
