/*
 * Realm row storing one serialized string under an integer primary key.
 */
package app.restriction.storage

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RestrictionRecord(
    @PrimaryKey
    var key: Int = 1,
    var serialized: String? = null
) : RealmObject()
