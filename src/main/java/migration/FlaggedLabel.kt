/*
 * Realm model pairing an optional label with a nullable flag, both starting null.
 */
package migration

import io.realm.RealmObject

@Deprecated("Only for database content migration")
open class FlaggedLabel : RealmObject() {
    var label: String? = null

    var flag: Boolean? = null
}
