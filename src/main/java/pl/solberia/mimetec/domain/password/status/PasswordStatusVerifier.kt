/*
 * Checks the current password status, stores and sends it if needed, then resends every entry in
 * the unsent sender's history in order. Both steps are deferred, so repo values are read at
 * subscription.
 */
package pl.solberia.mimetec.domain.password.status

import app.devicecontrol.DateTimeFormatter
import app.devicecontrol.FlagChecker
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import domain.rx.andThenCompletable

class PasswordStatusVerifier(
    val keyguardApi: FlagChecker,
    val repo: PasswordStatusRepo,
    val calendarApi: DateTimeFormatter,
    val sendPasswordStatus: SendPasswordStatus,
    val sendUnsentPasswordStatus: UnsentStatusSender
) {
    fun verify() = Completable.defer(VerifyStatusSupplier(this))
        .andThenCompletable {
            // History is read only after the check step completes, so it includes any entry that
            // step stored. concatMapCompletableDelayError keeps sending after a failure and
            // reports errors at the end.
            Single.fromCallable { sendUnsentPasswordStatus.repo.statusHistory }
                .flatMapObservable(ListFlattener)
                .concatMapCompletableDelayError(SaveSafeMapper(sendUnsentPasswordStatus))
        }
}
