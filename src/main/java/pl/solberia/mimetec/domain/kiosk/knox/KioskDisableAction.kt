/*
 * Disables the kiosk by first running the deferred KioskMigrationSupplier step and then the
 * help-desk cleanup and update runnables, both of which receive this action.
 */
package pl.solberia.mimetec.domain.kiosk.knox

import app.devicecontrol.KioskController
import io.reactivex.rxjava3.core.Completable
import app.kiosk3.DisableKioskAction as KioskInvoker
import pl.solberia.mimetec.app.ui.helpdesk.HelpDeskCleanupRunnable
import pl.solberia.mimetec.app.ui.helpdesk.HelpDeskUpdateRunnable
import pl.solberia.mimetec.domain.kiosk.KioskManager2
import pl.solberia.mimetec.domain.kiosk.KioskMigrationSupplier

class KioskDisableAction(
    val kioskWrapper: KioskManager2,
    val serviceApi: KioskController,
) : KioskInvoker{

    override fun invoke(): Completable {
        // mergeArray subscribes to both runnables and completes only once each has completed; an
        // error from either fails the returned Completable.
        return Completable.defer(KioskMigrationSupplier(kioskWrapper))
            .andThen(Completable.mergeArray(
                Completable.fromAction(HelpDeskCleanupRunnable(2, this)),
                Completable.fromAction(HelpDeskUpdateRunnable(1, this)),
            ))
    }

}
