package app.sync3

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RequestRecord(
    @PrimaryKey
    var requestId: Int,

    var cmd: String,

    var payload: String?
) : RealmObject() {
    /**
     * Realm needs a no-argument constructor; these defaults are overwritten when a row is loaded.
     */
    constructor() : this(0, "", null)
}
