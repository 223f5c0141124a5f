/*
 * Realm row linking one country string to its list of integer codes.
 */
package app.connectivity.model

import io.realm.RealmList
import io.realm.RealmObject

open class CountryCodes(

    @JvmField
    var country: String = "",

    @JvmField
    var codes: RealmList<Int> = RealmList()
) : RealmObject() {

    constructor() : this("", RealmList())

}
