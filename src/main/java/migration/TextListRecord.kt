/*
 * Realm model of optional title, subtitle and note text with a nullable list of string tags.
 */
package migration

import io.realm.RealmList
import io.realm.RealmObject

@Deprecated("Only for database content migration")
open class TextListRecord : RealmObject() {
    var title: String? = null
    var subtitle: String? = null
    var note: String? = null

    var tags: RealmList<String>? = null
}
