package app.model

import io.realm.RealmObject

/**
 * index defaults to 0; recordRef may be null.
 */
open class RecordRef(
    open var index: Int = 0,
    open var recordRef: LegacyStringRecord? = null
) : RealmObject()
