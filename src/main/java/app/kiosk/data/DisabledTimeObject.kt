/*
 * Realm row storing an enabled flag, keyed uniquely by its timestamp.
 */
package app.kiosk.data

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

internal open class DisabledTimeObject(
        @PrimaryKey
        open var timestamp: Long? = 0L,
        open var enabled: Boolean? = null
) : RealmObject()
