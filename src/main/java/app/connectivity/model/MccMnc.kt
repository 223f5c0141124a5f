/*
 * Realm row holding one mcc and mnc string pair.
 */
package app.connectivity.model

import io.realm.RealmObject

open class MccMnc(

    @JvmField
    var mcc: String = "",

    @JvmField
    var mnc: String = ""
) : RealmObject() {

    constructor() : this("", "")

}
