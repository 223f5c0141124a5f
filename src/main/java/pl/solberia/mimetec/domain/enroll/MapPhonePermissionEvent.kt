/*
 * Decides what follows the first event seen by PhonePermissionEnroller. Two events repeat the
 * request with a changed error, CancelEvent completes the branch, and any other event fails it
 * with EnrollAbortedOnPhonePermission.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import app.enroll.events.CancelEvent
import app.enroll.events.EnrollCancelled
import app.enroll.events.EnrollEvent
import app.enroll.events.EnrollState
import app.enroll.events.PhonePermission
import app.enroll.events.RetryEvent
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty

class MapPhonePermissionEvent(
    private val enrollment: PhonePermissionEnroller,
    private val emitter: ObservableEmitter<EnrollState>,
    private val status: PhonePermission
) : Function<Any, Completable> {

    override fun apply(t: Any): Completable {
        return when (t as EnrollEvent) {
            // Completing here lets requestPhonePermission's doOnComplete run ServiceTaskRunnable.
            CancelEvent -> CompletableEmpty.INSTANCE
            EnrollCancelled -> {
                // Repeats the request with the error cleared, so the re-emitted status shows no
                // error.
                enrollment.requestPhonePermission(
                    emitter,
                    status.copy(error = null)
                )
            }

            RetryEvent -> {
                // Repeats the request with PhonePermissionNotGranted set, so the next emitted
                // status carries that error.
                enrollment.requestPhonePermission(
                    emitter, status.copy(
                        error = PhonePermissionNotGranted()
                    )
                )
            }

            else -> Completable.error(EnrollAbortedOnPhonePermission())
        }
    }
}
