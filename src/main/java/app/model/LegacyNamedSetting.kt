/*
 * Realm object with no primary key, so rowId values may repeat.
 */
package app.model

import io.realm.RealmObject

@Suppress("PropertyName")
open class LegacyNamedSetting(
    var rowId: Int = 0,
    var active: Boolean? = null,
    var label: String? = null,
): RealmObject()
