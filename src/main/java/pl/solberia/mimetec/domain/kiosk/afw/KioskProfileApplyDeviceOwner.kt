/*
 * Handles a kiosk profile-add command. The work is deferred to KioskProfileApplySupplier, which
 * uses this instance's saver, image installer and EnableKiosk.
 */
package pl.solberia.mimetec.domain.kiosk.afw

import io.reactivex.rxjava3.core.Completable
import solvavio.KioskAddProcessor
import pl.solberia.mimetec.domain.cmd.kiosk.add.KioskProfileAddData
import pl.solberia.mimetec.domain.kiosk.KioskAppInstaller
import pl.solberia.mimetec.domain.kiosk.KioskSaver

class KioskProfileApplyDeviceOwner(
    val downloadKioskImages: KioskAppInstaller,
    val saveKioskInfo: KioskSaver,
    val enableKiosk: EnableKiosk
) : KioskAddProcessor {

    /**
     * Defer rebuilds the chain on each subscription, so nothing is saved before subscribe.
     */
    override fun process(data: KioskProfileAddData): Completable {
        return Completable.defer(KioskProfileApplySupplier(data, this))
    }
}
