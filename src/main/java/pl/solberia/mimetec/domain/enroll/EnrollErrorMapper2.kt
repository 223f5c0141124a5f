package pl.solberia.mimetec.domain.enroll

import app.enroll.events.EnrollState as EnrollStep
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import java.net.UnknownHostException

class EnrollErrorMapper2<T, R>(
    val enroll: Enroll,
    val emitter: eb.z_2<EnrollStep>
) : fb.o_2<Throwable, eb.a_2> {
    override fun apply(it: Throwable): eb.a_2 {
        // These four errors are final and propagate unchanged. Any other error restarts
        // discover-and-acknowledge, falling back to activation on AutoEnrollAborted.
        return if (it is AuthenticateDeviceEndpointMissing || it is UnknownHostException || it is EnrollAbortedOnAuthenticate || it is NotCompatibleAndroidVersionException) eb.a_2.n(
            it
        ) else CompletableResumeNext(
            CompletableDefer(
                EnrollStepCallable(0, emitter, enroll.enrollContext.value)
            ),
            AutoEnrollErrorHandler<Throwable, eb.a_2>(enroll, emitter)
        )
    }
}
