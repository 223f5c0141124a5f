/*
 * Realm model linking one NamedListRecord and one MigrationItemV1, either of which may be null.
 */
package migration

import io.realm.RealmObject

@Deprecated("Only for database content migration")
open class LinkRecord : RealmObject() {

    var named: NamedListRecord? = null

    var target: MigrationItemV1? = null
}
