/*
 * Realm model wrapping a nullable list of TextTriplet objects, starting null.
 */
package migration

import io.realm.RealmList
import io.realm.RealmObject

@Deprecated("Only for database content migration")
open class ItemListHolder : RealmObject() {
    var items: RealmList<TextTriplet>? = null
}
