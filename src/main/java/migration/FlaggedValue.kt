/*
 * Realm model pairing an optional string value with a nullable active flag.
 */
package migration

import io.realm.RealmObject

@Deprecated("Only for database content migration")
open class FlaggedValue : RealmObject() {
    var value: String? = null

    var active: Boolean? = null
}
