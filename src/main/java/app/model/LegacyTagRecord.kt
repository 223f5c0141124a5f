/*
 * Realm object unique by rowId with a nullable flag and a nullable string list.
 */
package app.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LegacyTagRecord(
    @PrimaryKey
    var rowId: Int = 0,
    var tagged: Boolean? = null,
    var tags: RealmList<String>? = null,
) : RealmObject()
