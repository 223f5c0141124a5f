/*
 * Realm model of a count, an enabled flag and a Long timestamp.
 */
package migration

import io.realm.RealmObject

@Deprecated("Only for database content migration")
open class NumericFlags : RealmObject() {

    var count: Int = 0

    var enabled : Boolean = false

    var timestamp: Long = 0L

    /**
     * Runs while enabled is still false, so count starts at 0.
     */
    init {
        count = if (enabled) 1 else 0
    }
}
