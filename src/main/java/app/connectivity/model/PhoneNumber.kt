/*
 * Realm row wrapping one phone string, an element of phonesWhitelist.
 */
package app.connectivity.model

import io.realm.RealmObject

open class PhoneNumber(

    @JvmField
    var value: String = ""
) : RealmObject() {

    constructor() : this("")

}
