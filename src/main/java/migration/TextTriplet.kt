/*
 * Realm model holding three optional strings, each of which starts null.
 */
package migration

import io.realm.RealmObject

@Deprecated("Only for database content migration")
open class TextTriplet : RealmObject() {
    var alpha: String? = null
    var beta: String? = null
    var gamma: String? = null
}
