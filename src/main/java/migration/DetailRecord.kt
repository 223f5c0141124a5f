/*
 * Realm model of nullable title, kind, details text and count, all starting null.
 */
package migration

import io.realm.RealmObject

@Deprecated("Only for database content migration")
open class DetailRecord : RealmObject() {

    var title: String? = null

    var count: Int? = null

    var kind: String? = null

    var details: String? = null
}
