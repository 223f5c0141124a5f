package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.core.ObservableEmitter as z_2
import app.enroll.events.ActivateDeviceOwner
import app.enroll.events.ActivationStarted
import app.enroll.events.EnrollCancelled
import app.enroll.events.EnrollEvent
import app.enroll.events.EnrollState
import app.enroll.events.ScreenShown
import io.reactivex.rxjava3.functions.Function as o_2
import io.reactivex.rxjava3.internal.operators.completable.CompletableEmpty as d_2

class MapDeviceOwnerEvent(
    private val enrollment: DeviceOwnerEnroller,
    private val emitter: z_2<EnrollState>,
    private val status: ActivateDeviceOwner
) : o_2<Any, a_2> {

    /**
     * ActivationStarted and EnrollCancelled both re-request creation. They differ only in the
     * error set on the status copy.
     */
    override fun apply(t: Any): a_2 {
        return when (t as EnrollEvent) {
            ActivationStarted -> enrollment.requestDeviceOwnerCreation(
                emitter,
                status.copy(error = DeviceOwnerCreationAborted())
            )

            EnrollCancelled -> enrollment.requestDeviceOwnerCreation(
                emitter,
                status.copy(error = null)
            )

            // ScreenShown ends this branch with d_2.c. Every other unmatched event aborts.
            ScreenShown -> d_2.INSTANCE

            else -> a_2.error(EnrollAbortedOnDeviceOwnerCreation())
        }
    }
}
