/*
 * Realm model of optional text with a nullable enabled flag that starts false.
 */
package migration

import io.realm.RealmObject

@Deprecated("Only for database content migration")
open class FlagRecord : RealmObject() {

    var text: String? = null

    var enabled: Boolean? = false
}
