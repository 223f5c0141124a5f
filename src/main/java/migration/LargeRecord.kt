/*
 * Realm model keyed by a Long, with a nullable rank and several optional text fields.
 */
package migration

import io.realm.RealmObject

@Deprecated("Only for database content migration")
open class LargeRecord : RealmObject() {

    var key: Long = 0

    var name: String? = null

    var rank: Int? = null

    var summary: String? = null

    var description: String? = null

    var address: String? = null

    var comment: String? = null
}
