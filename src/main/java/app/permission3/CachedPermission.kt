/*
 * Realm record of one permission id and its state, kept as the enum constant's name.
 */
package app.permission3

import io.realm.RealmObject

open class CachedPermission() : RealmObject() {
    constructor(permissionId: String?, state: String?) : this() {
        this.permission = permissionId
        this.state = state
    }

    var permission: String? = null
    var state: String? = null
}
