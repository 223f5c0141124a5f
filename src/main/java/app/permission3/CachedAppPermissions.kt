/*
 * Realm record that pairs a package name with its list of cached permission entries.
 */
package app.permission3

import io.realm.RealmList
import io.realm.RealmObject

open class CachedAppPermissions() : RealmObject() {
    constructor(packageName: String?, permissions: RealmList<CachedPermission>?) : this() {
        this.permissions = permissions
        this.packageName = packageName
    }

    var permissions: RealmList<CachedPermission>? = null
    var packageName: String? = null
}
