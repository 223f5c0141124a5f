/*
 * Realm row wrapping one prefix string, an element of OperatorEntry prefixes.
 */
package app.connectivity.model

import io.realm.RealmObject

open class PrefixValue(

    @JvmField
    var value: String = ""
) : RealmObject() {

    constructor() : this("")

}
