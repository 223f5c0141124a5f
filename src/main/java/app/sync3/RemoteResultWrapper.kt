package app.sync3

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * A task result as stored by TaskQuarantineRepository.saveAction, one row per task id; a newer
 * result of the same task replaces the row.
 */
open class RemoteResultWrapper(
    var status: String,
    @PrimaryKey
    var id: Int,
    var cmd: String,
    var payload: String?
) : RealmObject() {
    /**
     * Realm needs a no-argument constructor; these defaults are overwritten when a row is loaded.
     */
    constructor() : this("", 0, "", null)
}
