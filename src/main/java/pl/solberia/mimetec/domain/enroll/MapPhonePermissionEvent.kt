package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.core.ObservableEmitter as z_2
import app.enroll.events.CancelEvent
import app.enroll.events.EnrollCancelled
import app.enroll.events.EnrollEvent
import app.enroll.events.EnrollState
import app.enroll.events.PhonePermission
import app.enroll.events.RetryEvent
import io.reactivex.rxjava3.functions.Function as o_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty as d_2

class MapPhonePermissionEvent(
    private val enrollment: PhonePermissionEnroller,
    private val emitter: z_2<EnrollState>,
    private val status: PhonePermission
) : o_2<Any, a_2> {

    /**
     * The enroller's relay is re-read on cancel or retry, so this loops until CancelEvent or an
     * unmatched event ends it.
     */
    override fun apply(t: Any): a_2 {
        return when (t as EnrollEvent) {
            CancelEvent -> d_2.INSTANCE
            EnrollCancelled -> {
                enrollment.requestPhonePermission(
                    emitter,
                    status.copy(error = null)
                )
            }

            // Retry re-requests with PhonePermissionNotGranted set, so the next emitted status
            // carries that error.
            RetryEvent -> {
                enrollment.requestPhonePermission(
                    emitter, status.copy(
                        error = PhonePermissionNotGranted()
                    )
                )
            }

            else -> a_2.error(EnrollAbortedOnPhonePermission())
        }
    }
}
