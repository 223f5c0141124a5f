/*
 * Starts a background chain that builds unlock data for userName and hands it to
 * KioskLocalLoginMapper, without holding up the login chain that calls accept.
 */
package pl.solberia.mimetec.app.ui.kiosk.login

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable
import pl.solberia.mimetec.domain.kiosk.KioskLocalLoginMapper
import pl.solberia.mimetec.domain.kiosk.KioskUnlockData
import pl.solberia.mimetec.domain.kiosk.KioskValidateResult
import domain.rx.subscribeIgnoring

class ValidatedLoginConsumer(
    private val viewModel: KioskLoginViewModel,
    private val userName: String,
) : Consumer<KioskValidateResult> {
    override fun accept(t: KioskValidateResult) {
        val mapper = viewModel.sendLocalLoginSuccess
        // The callable runs on a new thread when subscribed, so the time is read there. The
        // chain's outcome is never returned to accept's caller.
        SingleFromCallable { KioskUnlockData(mapper.calendarApi.currentTime(), userName) }
            .flatMapCompletable(KioskLocalLoginMapper(mapper))
            .subscribeOn(viewModel.scheduler.newThreadScheduler())
            .subscribeIgnoring()
    }
}
