/*
 * Realm model pairing a numeric id with an optional name and label.
 */
package app.model

import io.realm.RealmObject

open class AppInfoRecord(
    var id: Int = 0,
    var name: String? = null,
    var label: String? = null
) : RealmObject()
