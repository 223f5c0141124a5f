/*
 * RxJava Action that picks its work by id when run and casts arg to the type that branch needs.
 * Pairing an id with the wrong arg type throws ClassCastException inside run.
 */
package pl.solberia.mimetec.app.ui.enroll

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.model.registration.RegType
import pl.solberia.mimetec.domain.SolberiaStatus
import pl.solberia.mimetec.domain.cmd.password.PasswordExpiryChecker
import pl.solberia.mimetec.domain.database.migration.MigrationDependencies

// id 0: enroll succeeded, id 1: migration, any other id: password expiry check
class EnrollAction(val id: Int, val arg: Any) : Action {

    override fun run() {
        when (id) {
            0 -> {
                // On success it logs, updates the stored registration flag, announces ACTIVATED on
                // the bus and notifies the screen. It then drops the enrollment logs and the steps
                // shown on screen.
                arg as EnrollViewModel
                arg.enrollLogger.onInit()
                arg.registrationInfoRepo.setEnrolled(false)
                arg.solberiaEventBus.publish(SolberiaStatus.ACTIVATED)
                arg.viewEvent.postValue(ViewEvent.ENROLL_SUCCEEDED)
                arg.enrollLogsLocalDao.clear()
                arg.stateMachine.clearSteps()
            }
            1 -> {
                arg as MigrationDependencies
                // Only a KNOX_MDM registration triggers the phone-control call; with any other
                // registration type this branch does nothing.
                if (arg.regTypeProvider.repo.getRegistrationType() == RegType.KNOX_MDM) {
                    arg.knoxApi.getPhoneControl().setNumbers(listOf(4), true)
                }
            }
            else -> {
                (arg as PasswordExpiryChecker).checkExpiry()
            }
        }
    }
}
