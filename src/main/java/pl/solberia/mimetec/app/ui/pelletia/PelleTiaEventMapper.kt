package pl.solberia.mimetec.app.ui.pelletia

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.observables.GroupedObservable
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

class PelleTiaEventMapper(private val viewModel: PelleTiaPresenter) : Function<GroupedObservable<PublishEventBus.Event, PublishEventBus.Event>, CompletableSource> {
    override fun apply(it: GroupedObservable<PublishEventBus.Event, PublishEventBus.Event>): CompletableSource {
        return when (it.key) {
            // PASSWORD_FAIL events in a group are handled one at a time, in order.
            PublishEventBus.Event.PASSWORD_FAIL -> it.concatMapCompletable(PelleTiaRequirementMapper(viewModel))
            // Errors while leaving lost mode are swallowed so the stream keeps running.
            PublishEventBus.Event.LOST_MODE_DISABLE -> Completable.fromAction(PelleTiaActionRunnable(0, viewModel)).onErrorComplete()
            // Errors here are not suppressed.
            PublishEventBus.Event.POLICY_CHANGED -> Completable.fromAction(PelleTiaEventRunnable(0, viewModel))
            else -> Completable.complete()
        }
    }
}
