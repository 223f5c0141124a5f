/*
 * Maps phone-call events to Completables. While a call rings or is off hook, it runs the whitelist
 * check for the number and, on the main thread, hides loading if the check yields true. Any other
 * state clears the pending flag and force-dismisses loading through PelleTiaRunnable kind 0.
 */
package pl.solberia.mimetec.app.ui.pelletia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.internal.operators.single.SingleDefer
import app.phonecall.PhoneCallEventData
import pl.solberia.mimetec.core.shared.common.data.model.eventbus.phonecall.PhoneCallState
import pl.solberia.mimetec.app.ui.pelletia.WhitelistSupplier as IncomingCallNumberCheck

class PhoneCallStateMapper(
    val presenter: PelleTiaPresenter
) : Function<PhoneCallEventData, Completable> {
    override fun apply(it: PhoneCallEventData): Completable {
        return if (it.state == PhoneCallState.RINGING || it.state == PhoneCallState.OFF_HOOK) {
            val presenter = this.presenter
            // A null number throws NullPointerException here, inside apply, for a ringing or
            // off-hook event.
            val number = it.number!!
            // SingleDefer runs the check again for each subscriber, and observeOn moves the
            // LockTaskFlagMapper work to the main thread.
            SingleDefer<Boolean>(IncomingCallNumberCheck(presenter, number)).observeOn(presenter.scheduler.main())
                .flatMapCompletable(
                    LockTaskFlagMapper(presenter)
                )
        } else {
            Completable.fromAction(PelleTiaRunnable(0, this.presenter))
        }
    }

}
