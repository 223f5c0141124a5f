/*
 * Action that switches location on or off through the admin API when run.
 */
package pl.solberia.mimetec.domain.location.state

import io.reactivex.rxjava3.functions.Action

class LocationSetEnabledAction(val handler: LocationStateHandler, val enabled: Boolean) : Action {
    override fun run() {
        handler.adminApi.setLocationEnabled(enabled)
    }
}
