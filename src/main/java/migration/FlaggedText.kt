/*
 * Realm model pairing optional text with a nullable flag, both starting null.
 */
package migration

import io.realm.RealmObject

@Deprecated("Only for database content migration")
open class FlaggedText : RealmObject() {
    var text: String? = null

    var flag: Boolean? = null
}
