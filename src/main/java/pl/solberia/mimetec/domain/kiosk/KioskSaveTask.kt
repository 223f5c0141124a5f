/*
 * Action that writes the kiosk data and then the settings into the owner's repository, in that
 * order.
 */
package pl.solberia.mimetec.domain.kiosk

import io.reactivex.rxjava3.functions.Action

class KioskSaveTask(private val owner: KioskSaver, private val kioskData: KioskData, private val kioskSettings: KioskSettings) : Action {
    override fun run() {
        owner.repo.setData(kioskData)
        owner.repo.setSettings(kioskSettings)
    }
}
