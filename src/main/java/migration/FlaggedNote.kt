/*
 * Realm model pairing an optional note with a nullable verified flag.
 */
package migration

import io.realm.RealmObject

@Deprecated("Only for database content migration")
open class FlaggedNote : RealmObject() {
    var note: String? = null

    var verified: Boolean? = null

}
