/*
 * Turns each event-bus event into a Completable that runs TaskRunnable kind 0 against the
 * presenter when subscribed. The event's own value is ignored.
 */
package pl.solberia.mimetec.app.ui.pelletia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

class EventToCompletable(
    val presenter: PelleTiaPresenter
) : Function<PublishEventBus.Event, Completable> {
    override fun apply(it: PublishEventBus.Event): Completable {
        val taskRunnable = TaskRunnable(0, presenter)
        return Completable.fromAction(taskRunnable)
    }

}
