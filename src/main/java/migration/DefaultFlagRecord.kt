/*
 * Realm model of optional text and a nullable flag that starts false.
 */
package migration

import io.realm.RealmObject

@Deprecated("Only for database content migration")
open class DefaultFlagRecord : RealmObject() {
    var text: String? = null
    var enabled: Boolean? = false
}
