/*
 * Realm model keyed by id that holds a package name, an optional uninstall flag and a list of
 * label strings.
 */
package app.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ConfigRecord(
    @PrimaryKey
    var id: Int = 0,
    var packageName: String? = null,
    var uninstallEnabled: Boolean? = null,
    var labels: RealmList<String>? = null
): RealmObject()
