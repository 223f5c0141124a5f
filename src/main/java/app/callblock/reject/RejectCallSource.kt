package app.callblock.reject

import app.location.LocationCallDataHolder
import io.reactivex.rxjava3.internal.operators.completable.d_2
import io.reactivex.rxjava3.internal.operators.completable.f_2
import java.util.concurrent.TimeUnit

class RejectCallSource(
    val useCase: RejectCallUseCase,
    val data: LocationCallDataHolder
) : fb.q_2<eb.a_2> {

    /**
     * Runs once per subscription, so the emergency list is read at that moment.
     */
    override fun get(): eb.a_2 {
        // Emergency numbers get no delay, rejection or popup.
        return if (useCase.helper.emergencyNumbers.contains(data.callData.number)) {
            d_2.c
        } else {
            // The call is rejected one second after subscription, and the popup is shown only
            // after that.
            eb.a_2
                .v(1L, TimeUnit.SECONDS, useCase.scheduler.computationScheduler())
                .e(
                    f_2(
                        RejectCallRunnable(
                            useCase
                        )
                    )
                )
                .e(useCase.showRejectCallPopup.viewApi.showPopup())
        }
    }
}
