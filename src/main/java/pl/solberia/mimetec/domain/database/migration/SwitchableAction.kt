/*
 * Runs one of two tasks picked by the selector. The payload must match the type that the branch
 * casts to, or run throws ClassCastException.
 */
package pl.solberia.mimetec.domain.database.migration

import app.notification2.AppRecheckController
import io.reactivex.rxjava3.functions.Action

// Shared action; the selector decides which target the payload is.
class SwitchableAction(
    private val selector: Int,
    private val payload: Any
) : Action {
    override fun run() {
        val factory = payload
        when (selector) {
            // Selector 0 marks registration as not enrolled; any other selector starts the recheck
            // controller's preferences.
            0 -> (factory as RegistrationMigrationDeps).registrationInfoRepository.setEnrolled(
                false
            )
            else -> (factory as AppRecheckController).preferences.start()
        }
    }
}
