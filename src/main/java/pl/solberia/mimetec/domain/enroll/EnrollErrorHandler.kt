/*
 * Maps an ActivateDeviceData value to the whole enroll sequence. The custom EULA step runs first,
 * then EnrollCompleteAction, a one-second pause, and steps 2 through 10 in order. Each
 * andThenCompletable step is subscribed only after the previous one completes, so any error skips
 * every later step. Steps 5, 6, 7 and 9 also receive the activation data.
 */
package pl.solberia.mimetec.domain.enroll

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.ObservableEmitter
import app.enroll.events.EnrollState
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import java.util.concurrent.TimeUnit
import pl.solberia.mimetec.domain.registration.activate.ActivateDeviceData
import domain.rx.andThenCompletable
import pl.solberia.mimetec.domain.enroll.GrantRequiredPermissionsStep as EnrollStep2
import pl.solberia.mimetec.domain.enroll.GrantLocationPermissionsStep as EnrollStep3
import pl.solberia.mimetec.domain.enroll.ActivateLicenseStep as EnrollStep4
import pl.solberia.mimetec.domain.enroll.ApplyPolicyStep as EnrollStep5
import pl.solberia.mimetec.domain.enroll.SetPasswordStep as EnrollStep6
import pl.solberia.mimetec.domain.enroll.GrantDataUsagePermissionStep as EnrollStep7
import pl.solberia.mimetec.domain.enroll.SendDeviceStatusStep as EnrollStep8
import pl.solberia.mimetec.domain.enroll.AddWorkAccountStep as EnrollStep9
import pl.solberia.mimetec.domain.enroll.FinalActivationStep as EnrollStep10
import pl.solberia.mimetec.domain.enroll.EmitOrSetLocationAction as EnrollCompleteAction

class EnrollErrorHandler(
    private val enroll: Enroll,
    private val emitter: ObservableEmitter<EnrollState>
) : Function<Any, Completable> {

    /**
     * enroll.customEula.value is read here, when apply runs, not when the deferred EULA
     * Completable is subscribed. delay(1, SECONDS) postpones completion on the computation
     * scheduler, so later steps start on that thread. Without delayError, errors are forwarded
     * without the pause.
     */
    override fun apply(t: Any): Completable {
        // The upstream must emit ActivateDeviceData; any other type throws ClassCastException,
        // which becomes the flatMap's error.
        val activateDeviceData = t as ActivateDeviceData
        // proceed with normal Enroll flow
        return CompletableDefer(CustomEulaSupplier(activateDeviceData.eula, enroll.customEula.value, emitter))
            .doOnComplete(EnrollCompleteAction(0, emitter, activateDeviceData))
            .delay(1, TimeUnit.SECONDS)
            .andThenCompletable(EnrollStep2(enroll, emitter))
            .andThenCompletable(EnrollStep3(enroll, emitter))
            .andThenCompletable(EnrollStep4(enroll, emitter))
            .andThenCompletable(
                EnrollStep5(
                    enroll,
                    emitter,
                    activateDeviceData
                )
            )
            .andThenCompletable(
                EnrollStep6(
                    enroll,
                    emitter,
                    activateDeviceData
                )
            )
            .andThenCompletable(
                EnrollStep7(
                    enroll,
                    emitter,
                    activateDeviceData
                )
            )
            .andThenCompletable(EnrollStep8(enroll, emitter))
            .andThenCompletable(EnrollStep9(enroll, emitter, activateDeviceData))
            .andThenCompletable(EnrollStep10(enroll))
    }
}
