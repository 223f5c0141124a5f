package app.model

import io.realm.RealmList
import io.realm.RealmObject

/**
 * A null tags list stays distinct from an empty RealmList.
 */
open class LegacyTagRecord(
    var rowId: Int = 0,
    var tagged: Boolean? = null,
    var tags: RealmList<String>? = null,
) : RealmObject()
