/*
 * Realm model of three optional strings and a nullable flag, all starting null.
 */
package migration

import io.realm.RealmObject

@Deprecated("Only for database content migration")
open class TextTripleFlagged : RealmObject() {
    var first: String? = null
    var second: String? = null
    var third: String? = null
    var flag: Boolean? = null
}
