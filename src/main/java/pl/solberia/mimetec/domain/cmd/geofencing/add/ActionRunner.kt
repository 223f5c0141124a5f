/*
 * Runs work chosen by kind. Kind 0 calls executeQueue on a GeofencingProfileAdd target's service,
 * and any other value clears a RootSyncHelper target's repo status. A mismatched target throws
 * ClassCastException.
 */
package pl.solberia.mimetec.domain.cmd.geofencing.add

import app.root.RootSyncHelper
import io.reactivex.rxjava3.functions.Action

internal class ActionRunner(private val kind: Int, private val target: Any) : Action {
    override fun run() = when (kind) {
        0 -> {
            val profileAdd = target as GeofencingProfileAdd
            profileAdd.service.executeQueue()
        }

        else -> {
            val rootSync = target as RootSyncHelper
            rootSync.repo.clearStatus()
        }
    }
}
