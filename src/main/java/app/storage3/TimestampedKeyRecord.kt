package app.storage3

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm object holding a key and a timestamp
 *
 * TimestampedKeyRecord
 */
open class TimestampedKeyRecord(
    @PrimaryKey
    var key: String? = null,
    var timestamp: Long? = null
) : RealmObject() {
    /**
     * Realm needs a no-argument constructor; key and timestamp start as null.
     */
    constructor(): this(null, null)
}
