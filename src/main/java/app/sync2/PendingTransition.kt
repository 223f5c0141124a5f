/*
 * Realm-stored geofence transition with an optional list of extras; synced starts as false, and
 * PendingResetTransaction can set it back to false by uuid.
 */
package app.sync2

import app.model.SnapshotEntry
import io.realm.RealmList
import io.realm.RealmObject

open class PendingTransition(

        open var uuid: String? = null,

        open var geofenceId: String? = null,

        open var delay: Long? = null,

        open var transitionType: String? = null,

        open var timestamp: String? = null,

        open var owner: SnapshotEntry? = null,

        open var extras: RealmList<TransitionExtra>? = null,

        open var synced: Boolean = false

): RealmObject()
