/*
 * Saves the whole unlock record; KioskLocalLoginMapper runs it before attempting the send.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.functions.Action

internal class UnsentEventSaveAction(
        private val owner: KioskLoginContext,
        private val data: KioskUnlockData
) : Action {

    override fun run() {
        owner.repo.saveKioskData(data)
    }
}
