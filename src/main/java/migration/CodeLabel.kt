/*
 * Realm model pairing an integer code, default 0, with an optional label.
 */
package migration

import io.realm.RealmObject

@Deprecated("Only for database content migration")
open class CodeLabel() : RealmObject() {

    var code: Int = 0

    var label: String? = null
}
