/*
 * Writes the unlock record's date through setLauncher; KioskLocalLoginMapper runs it only after a
 * successful send.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.functions.Action

internal class UnsentEventDeleteAction(
        private val owner: KioskLoginContext,
        private val data: KioskUnlockData
) : Action {

    override fun run() {
        owner.repo.setLauncher(data.date)
    }
}
