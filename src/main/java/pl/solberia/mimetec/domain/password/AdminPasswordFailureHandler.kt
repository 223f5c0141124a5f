/*
 * Adds an admin API reference to the failure handler. It passes the deactivate, wipe and scheduler
 * dependencies unchanged to PasswordFailureHandler.
 */
package pl.solberia.mimetec.domain.password

import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.deactivate.DeactivateSender
import rx.scheduler.SchedulerProvider
import devicepolicy.wipe.ResetAction

class AdminPasswordFailureHandler(
    val adminApi: AdminApi,
    deactivateSender: DeactivateSender,
    wipeByRegistration: ResetAction,
    scheduler: SchedulerProvider
) : PasswordFailureHandler(
    deactivateSender,
    wipeByRegistration,
    scheduler
)
