/*
 * Realm entity wrapping a list of RealmItemList rows, forming a list of lists.
 */
package app.kiosk.data

import io.realm.NestedItemListRealmProxyInterface
import io.realm.RealmList
import io.realm.RealmObject

open class NestedItemList(items: RealmList<RealmItemList>?) : RealmObject(), NestedItemListRealmProxyInterface {

    var items: RealmList<RealmItemList>? = null
    /**
     * Ra reads and n8 replaces the items list for the proxy interface.
     */
    override fun Ra(): RealmList<RealmItemList>? {
        return items
    }

    override fun n8(items: RealmList<RealmItemList>?) {
        this.items = items
    }

    init {
        n8(items)
    }

    /**
     * No-arg constructor for Realm, which leaves items null.
     */
    constructor() : this(null)
}
