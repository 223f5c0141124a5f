/*
 * Realm model of an action keyed by actionCode, with a timestamp, text and an optional
 * TaskRealmRecord link.
 */
package app.model

import app.lanravel.TaskRealmRecord
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * insertOrUpdate with an existing actionCode overwrites that row.
 */
open class PendingAction(
    @PrimaryKey
    open var actionCode: Int = 0,
    open var timestamp: Long = 0,
    open var action: String = "",
    open var target: TaskRealmRecord? = null
) : RealmObject()
