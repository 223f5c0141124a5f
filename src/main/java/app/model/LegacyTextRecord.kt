/*
 * Keyless Realm object holding optional text; rowId values may repeat.
 */
package app.model

import io.realm.RealmObject

open class LegacyTextRecord(
    var rowId: Int = 0,
    var text: String? = null,
) : RealmObject()
