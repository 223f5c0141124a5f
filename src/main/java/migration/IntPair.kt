/*
 * Realm model of two nullable integers, both of which start null.
 */
package migration

import io.realm.RealmObject

@Deprecated("Only for database content migration")
open class IntPair : RealmObject() {
    var first: Int? = null

    var second: Int? = null
}
