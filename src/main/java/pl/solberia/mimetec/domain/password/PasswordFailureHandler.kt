/*
 * Reacts to a failed password entry by deactivating and then wiping the device once the policy's
 * failure limit is reached. The work runs on a new-thread scheduler, so onPasswordFailed returns
 * before deactivation or wipe finishes.
 */
package pl.solberia.mimetec.domain.password

import io.reactivex.rxjava3.internal.functions.Functions
import app.devicecontrol.PasswordPolicy2
import io.reactivex.rxjava3.internal.operators.completable.CompletableOnErrorComplete
import pl.solberia.mimetec.domain.deactivate.DeactivateSender
import pl.solberia.mimetec.domain.deactivate.Reason
import domain.rx.subscribeIgnoring
import rx.scheduler.SchedulerProvider
import devicepolicy.wipe.ResetAction

abstract class PasswordFailureHandler(
    val deactivateSender: DeactivateSender,
    val wipeByRegistration: ResetAction,
    val scheduler: SchedulerProvider
) {
    /**
     * A getMaxAttempts() of zero or less disables this check. With a limit of 5, the fifth
     * failure deactivates and then wipes.
     */
    fun onPasswordFailed(passwordApi: PasswordPolicy2) {
        passwordApi.getMaxAttempts()
            .takeIf { maxFails -> maxFails > 0 }
            ?.takeIf { maxFails -> passwordApi.getFailedAttempts() >= maxFails }
            ?.also {
                // Only deactivation errors are swallowed, so the wipe still follows a failed
                // deactivation. An error from the wipe itself is not turned into completion here.
                CompletableOnErrorComplete(deactivateSender.deactivate(Reason.MAX_PASS_FAILED), Functions.alwaysTrue())
                    .andThen(wipeByRegistration())
                    .subscribeOn(scheduler.newThreadScheduler())
                    .subscribeIgnoring()
            }
    }
}
