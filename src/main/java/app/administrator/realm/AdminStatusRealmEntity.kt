/*
 * Realm-stored administrator status: a list of tags plus an integer status.
 */
package app.administrator.realm

import io.realm.RealmList
import io.realm.RealmObject

open class AdminStatusRealmEntity(
    var tags: RealmList<String>? = null
) : RealmObject() {
    var status = 0
}
