/*
 * Realm record of a cached app that holds only its package name.
 */
package app.installs

import io.realm.RealmObject

open class CachedApp() : RealmObject() {
    constructor(packageName: String?) : this() {
        this.packageName = packageName
    }

    var packageName: String? = null
}
