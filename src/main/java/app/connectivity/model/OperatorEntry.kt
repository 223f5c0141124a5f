/*
 * Realm row pairing an operatorName with prefix strings; both fields may be null.
 */
package app.connectivity.model

import io.realm.RealmList
import io.realm.RealmObject

open class OperatorEntry(

    @JvmField
    var operatorName: String? = null,

    @JvmField
    var prefixes: RealmList<PrefixValue>? = null
) : RealmObject() {

    constructor() : this(null, null)

}
