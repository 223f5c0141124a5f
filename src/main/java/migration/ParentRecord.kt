/*
 * Realm model of optional heading and footer text that owns a nullable list of DetailRecord
 * children.
 */
package migration

import io.realm.RealmList
import io.realm.RealmObject

@Deprecated("Only for database content migration")
open class ParentRecord : RealmObject() {

    var heading: String? = null

    var footer: String? = null

    var children: RealmList<DetailRecord>? = null
}
