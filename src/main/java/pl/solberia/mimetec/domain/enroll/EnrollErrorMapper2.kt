/*
 * Four error types pass through as failures. Any other error starts auto enrollment, which
 * discovers and then acknowledges the device. If that attempt fails, AutoEnrollErrorHandler
 * decides what comes next.
 */
package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState as EnrollStep
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import java.net.UnknownHostException

class EnrollErrorMapper2(
    val enroll: Enroll,
    val emitter: io.reactivex.rxjava3.core.ObservableEmitter<EnrollStep>
) : io.reactivex.rxjava3.functions.Function<Throwable, io.reactivex.rxjava3.core.Completable> {
    override fun apply(it: Throwable): io.reactivex.rxjava3.core.Completable {
        // For example, an UnknownHostException fails at once with no auto-enroll attempt, while
        // any other error goes down the auto-enroll path. The autoEnroll value is read when the
        // error is handled, and only the building of the discovery chain waits for subscription.
        return if (it is AuthenticateDeviceEndpointMissing || it is UnknownHostException || it is EnrollAbortedOnAuthenticate || it is NotCompatibleAndroidVersionException) io.reactivex.rxjava3.core.Completable.error(
            it
        ) else CompletableResumeNext(
            CompletableDefer(
                EnrollStepCallable(0, emitter, enroll.autoEnroll.value)
            ),
            AutoEnrollErrorHandler<Throwable, io.reactivex.rxjava3.core.Completable>(enroll, emitter)
        )
    }
}
