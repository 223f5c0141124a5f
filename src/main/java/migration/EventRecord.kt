/*
 * Realm model of a prioritized, titled message with read, pinned and archived flags.
 */
package migration

import io.realm.RealmObject
import java.util.Date

@Deprecated("Only for database content migration")
open class EventRecord() : RealmObject() {
    var priority: Int = 0
    var title: String? = ""
    var message: String? = ""
    /**
     * Set to the moment of construction unless it is overwritten.
     */
    var date: Date? = Date()
    var read: Boolean = false

    var owner: CounterRecord? = null

    var pinned: Boolean = false
    var archived: Boolean = false
}
