package app.storage3

import io.realm.RealmObject

/**
 * Realm object holding resource credentials
 */
open class ResourceCredentialsRecord(
    var login: String? = null,
    var password: String? = null
) : RealmObject() {
    /**
     * No-argument constructor required by Realm; both credentials start as null.
     */
    constructor() : this(null, null)
}
