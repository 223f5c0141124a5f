/*
 * Realm model holding a single integer value that defaults to zero.
 */
package migration

import io.realm.RealmObject

@Deprecated("Only for database content migration")
open class CounterRecord() : RealmObject() {
    var value: Int = 0
}
