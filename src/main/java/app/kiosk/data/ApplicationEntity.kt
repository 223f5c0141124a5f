/*
 * Realm record holding one app's package name; Realm builds it empty.
 */
package app.kiosk.data

import io.realm.RealmObject

open class ApplicationEntity(packageName: String?) : RealmObject() {
    var packageName: String? = null

    init {
        this.packageName = packageName
    }

    constructor() : this(null)
}
