/*
 * Implements ForceLocation by deferring to RejectCallSource. The emergency check and the rejection
 * are therefore decided per subscriber, using this use case's telephony object, helper, scheduler
 * and presenter.
 */
package app.callblock.reject

import app.calls.PhoneCallsHelper
import app.devicecontrol.Reflector
import app.location.ForceLocation
import app.location.LocationCallDataHolder
import io.reactivex.rxjava3.internal.operators.completable.CompletableDefer
import rx.scheduler.SchedulerProvider

class RejectCallUseCase(
    val telephonyApi: Reflector,
    val showRejectCallPopup: RejectCallPopupPresenter,
    val helper: PhoneCallsHelper,
    val scheduler: SchedulerProvider
) : ForceLocation {

    override fun execute(data: LocationCallDataHolder): io.reactivex.rxjava3.core.Completable {
        return CompletableDefer(RejectCallSource(this, data))
    }
}
