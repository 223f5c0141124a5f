/*
 * Keyless Realm object: an optional name with a zero-default count.
 */
package app.model

import io.realm.RealmObject

open class LegacyStringRecord(
    var count: Int = 0,
    var name: String? = null,
) : RealmObject()
