package app.restriction.storage

import io.realm.RealmObject

/**
 * key selects the slot: 1, 2 and 4 are written by the transactions in this package. serialized
 * holds that slot's text.
 */
open class RestrictionRecord(
    var key: Int = 1,
    var serialized: String? = null
) : RealmObject()
