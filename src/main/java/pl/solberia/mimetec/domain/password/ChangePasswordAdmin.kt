/*
 * A PasswordFailureHandler that also exposes an AdminApi; the other three dependencies go to the
 * superclass constructor unchanged.
 */
package pl.solberia.mimetec.domain.password

import pl.solberia.mimetec.domain.api.AdminApi
import pl.solberia.mimetec.domain.deactivate.DeactivateSender
import rx.scheduler.SchedulerProvider
import devicepolicy.wipe.ResetAction

class ChangePasswordAdmin(
    val adminApi: AdminApi,
    deactivateSender: DeactivateSender,
    wipeByRegistration: ResetAction,
    scheduler: SchedulerProvider
) : PasswordFailureHandler(deactivateSender, wipeByRegistration, scheduler)
