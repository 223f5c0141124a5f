package pl.solberia.mimetec.domain.database.migration

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.kiosk.KioskManager2
import app.startup2.AppStartDependencies

/**
 * The variant picks the action and the deps type: 0 clears location restrictions, 1 turns Knox
 * kiosk mode off, otherwise logs that the database is initialized.
 */
class DeferredActionRunnable(val variant: Int, val deps: Any) :
    Action {
    override fun run() {
        when (variant) {
            0 -> (deps as PolicyMigrationDependencies).locationAppRestrictionRepo.clear()
            1 -> (deps as KioskManager2).knoxApi.getPhoneControl().unblock()
            else -> (deps as AppStartDependencies).logger.onAccept()
        }
    }
}
