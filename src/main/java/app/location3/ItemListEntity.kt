/*
 * Realm object storing a nullable list of StringValue items; pk defaults to 1.
 */
package app.location3

import app.prefs.StringValue
import io.realm.RealmList
import io.realm.RealmObject

open class ItemListEntity(items: RealmList<StringValue>?) : RealmObject() {

    var pk: Int = 1

    var items: RealmList<StringValue>? = items

    /**
     * Realm needs a no-argument constructor; this one passes null items.
     */
    @Suppress("unused")
    constructor() : this(null)
}
