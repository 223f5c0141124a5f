/*
 * Realm model for one package's uninstall policy; uninstallEnabled defaults to true.
 */
package app.model

import io.realm.RealmObject

open class PackageRecord(
    var packageName: String? = null,
    var uninstallEnabled: Boolean = true
): RealmObject()
