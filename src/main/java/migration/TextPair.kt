/*
 * Realm model of two optional strings, both starting null.
 */
package migration

import io.realm.RealmObject

@Deprecated("Only for database content migration")
open class TextPair : RealmObject() {
    var first: String? = null

    var second: String? = null
}
