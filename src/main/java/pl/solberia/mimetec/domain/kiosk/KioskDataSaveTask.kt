/*
 * Action that records the unlock data's date as the launcher in the owner's unsent repository.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.functions.Action

class KioskDataSaveTask(private val owner: UnsentEventSender, private val unlockData: KioskUnlockData) : Action {
    override fun run() {
        owner.unsentRepo.setLauncher(unlockData.date)
    }
}
