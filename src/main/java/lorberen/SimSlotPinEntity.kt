/*
 * Realm row holding at most one PIN per slot key; ClearPinTransaction leaves the row with a null
 * pin.
 */
package lorberen

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class SimSlotPinEntity : RealmObject {
    @PrimaryKey
    var slot: String? = null

    var pin: String? = null

    constructor()
    constructor(slot: String?, pin: String?) {
        this.slot = slot
        this.pin = pin
    }
}
