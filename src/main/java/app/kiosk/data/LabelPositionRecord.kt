/*
 * Realm entity pairing an optional label with an optional position.
 */
package app.kiosk.data

import io.realm.LabelPositionRecordRealmProxyInterface
import io.realm.RealmObject

open class LabelPositionRecord(label: String?, position: Long?) : RealmObject(), LabelPositionRecordRealmProxyInterface {

    var label: String? = null
    var position: Long? = null
    /**
     * Proxy accessors: P2 and xc set and read label, and n3 and f2 set and read position.
     */
    override fun P2(value: String?) {
        this.label = value
    }

    override fun f2(): Long? {
        return position
    }

    override fun n3(value: Long?) {
        this.position = value
    }

    override fun xc(): String? {
        return label
    }

    /**
     * Runs after the null property initializers above, so the constructor values win; the no-arg
     * constructor stores nulls.
     */
    init {
        P2(label)
        n3(position)
    }

    constructor() : this(null, null)
}
