package pl.solberia.mimetec.domain.cmd.location

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.permission.PermissionState

class LocationGrantAction(private val owner: LocationAccessCommand) : Action {
    override fun run() {
        // Permissions are marked GRANTED before the fetch, and PermissionResetOnError puts them
        // back to DEFAULT.
        owner.setLocationGrantStateAntiFraud.syncAntiFraudPermissions(PermissionState.GRANTED)
    }
}
