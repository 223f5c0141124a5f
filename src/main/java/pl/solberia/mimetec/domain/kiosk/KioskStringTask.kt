/*
 * Action that removes the given value from the blocked items of the owner's knoxApi restrictions.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.functions.Action

class KioskStringTask(private val owner: KioskManager2, private val value: String) : Action {
    override fun run() {
        owner.knoxApi.getRestrictions().removeBlockedItem(value)
    }
}
