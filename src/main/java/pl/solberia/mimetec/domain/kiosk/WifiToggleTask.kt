/*
 * Action that sets the active state of the knoxApi switchable to the enabled flag.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.functions.Action

class WifiToggleTask(private val owner: KioskManager2, private val enabled: Boolean) : Action {
    override fun run() {
        owner.knoxApi.getSwitchable().setActive(enabled)
    }
}
