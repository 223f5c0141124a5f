/*
 * Keyless Realm object; pk lacks @PrimaryKey, so values may repeat.
 */
package app.model

import io.realm.RealmObject

open class LegacyToggleRecord(
    open var pk: Int = 0,
    open var personalAppsSuspended: Boolean? = null,
) : RealmObject()
