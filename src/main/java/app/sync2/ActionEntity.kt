/*
 * Realm record of one zone change. GeofencingActionMapper.toDataList reads time as the date, title
 * as the zone left and description as the zone entered.
 */
package app.sync2

import io.realm.ActionEntityRealmProxyInterface
import io.realm.RealmObject

open class ActionEntity() : RealmObject(), ActionEntityRealmProxyInterface {

    var time: Long? = null
        /**
         * Each property is paired with the Realm proxy accessor pair that reads or writes that
         * same property.
         */
        override fun H(value: Long?) {time = value}
        override fun l(): Long? = time
    var title: String? = null
        override fun I1(): String? = title
        override fun o1(value: String?) {title = value}
    var description: String? = null
        override fun Q0(): String? = description
        override fun x0(value: String?) {description = value}

    /**
     * Sets the values through those proxy setters, so both construction paths write the same
     * properties.
     */
    constructor(
        time: Long? = null,
        title: String? = null,
        description: String? = null
    ): this() {
        H(time)
        o1(title)
        x0(description)
    }
}
