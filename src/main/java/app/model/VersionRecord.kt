/*
 * Realm model holding a version name, code and target, all nullable except id.
 */
package app.model

import io.realm.RealmObject

open class VersionRecord(
    var id: Int = 0,
    var versionName: String? = null,
    var versionCode: Int? = null,
    var targetVersion: Int? = null
): RealmObject()
