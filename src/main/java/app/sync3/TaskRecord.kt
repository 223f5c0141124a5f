package app.sync3

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class TaskRecord (
    @PrimaryKey
    var pk: String,
    var taskId: Int,
    var taskName: String,
    var status: String,
    var details: String?,
    var note: String?,
    var inQuarantine: Boolean,
    var sentAt: Date?
) : RealmObject() {

    /**
     * Realm needs a no-argument constructor; a fresh record is outside quarantine with no send
     * time.
     */
    constructor() : this("", 0, "", "", null, null, false, null)

    companion object {
        // Used as the query field name, so it must match the inQuarantine property.
        const val FIELD_IN_QUARANTINE = "inQuarantine"
    }
}
