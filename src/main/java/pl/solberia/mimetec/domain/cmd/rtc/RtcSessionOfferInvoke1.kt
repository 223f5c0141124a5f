/*
 * Races a session-close event from the bus against the first non-empty remote reply for the task,
 * each observed on a new thread. ambArray keeps whichever comes first and disposes the other. If
 * the state stream completes with no such reply, SessionOfferTask kind 0 activates the offer.
 */
package pl.solberia.mimetec.domain.cmd.rtc

import io.reactivex.rxjava3.core.Maybe

internal class RtcSessionOfferInvoke1(
    private val offer: RtcSessionOffer,
    private val data: RtcSessionOfferData,
) : Function0<Maybe<Any>> {
    override fun invoke(): Maybe<Any> {
        val scheduler = offer.scheduler
        return Maybe.ambArray(*arrayOf(
            offer.eventBus.relay
                .observeOn(scheduler.newThreadScheduler())
                .filter(IsSessionCloseEvent)
                .map(ToEventSignal)
                .firstElement(),
            offer.sender.observeState(data.task)
                .observeOn(scheduler.newThreadScheduler())
                .flatMapMaybe(ToRemoteEventMaybe(offer, data))
                .doOnComplete(SessionOfferTask(0, offer, data))
                .firstElement(),
        ))
    }
}
