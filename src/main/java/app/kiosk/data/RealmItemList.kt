/*
 * Realm entity holding a list of KioskElementEntity rows.
 */
package app.kiosk.data

import io.realm.RealmItemListRealmProxyInterface
import io.realm.RealmList
import io.realm.RealmObject

open class RealmItemList(items: RealmList<KioskElementEntity>?) : RealmObject(), RealmItemListRealmProxyInterface {

    var items: RealmList<KioskElementEntity>? = null
    /**
     * B7 replaces and r5 returns the items list for the proxy interface.
     */
    override fun B7(items: RealmList<KioskElementEntity>?) {
        this.items = items
    }

    override fun r5(): RealmList<KioskElementEntity>? {
        return items
    }

    /**
     * Declared after the property, so the property's null default cannot overwrite the constructor
     * value.
     */
    init {
        B7(items)
    }

    constructor() : this(null)
}
