/*
 * Realm model with an id, a title and a list of package name strings.
 */
package app.model

import io.realm.RealmList
import io.realm.RealmObject

open class ListRecord(
    var id: Int = 0,
    var packages: RealmList<String>? = null,
    var title: String? = null
): RealmObject()
