/*
 * Realm model keyed by time, storing its types as a list of strings.
 */
package app.lanravel

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PelleTiaEntity(
    @PrimaryKey
    var time: Long? = null,
    var types: RealmList<String>? = null,
) : RealmObject()
