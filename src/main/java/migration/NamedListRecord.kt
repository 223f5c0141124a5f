/*
 * Realm model of an optional name plus nullable lists of string aliases and LegacyTaggedItem
 * entries.
 */
package migration

import io.realm.RealmList
import io.realm.RealmObject

@Deprecated("Only for database content migration")
open class NamedListRecord : RealmObject() {
    var name: String? = null

    var aliases: RealmList<String>? = null

    var entries: RealmList<LegacyTaggedItem>? = null
}
