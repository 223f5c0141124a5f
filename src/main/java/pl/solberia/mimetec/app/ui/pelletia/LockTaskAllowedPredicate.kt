package pl.solberia.mimetec.app.ui.pelletia

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

/* Passes events only while lock task is allowed */
internal class LockTaskAllowedPredicate<T>(private val presenter: PelleTiaPresenter) :
    Predicate<PublishEventBus.Event> {
    /**
     * The event is ignored. The policy is checked per event, so the result can change between
     * events.
     */
    override fun test(p0: PublishEventBus.Event) = presenter.adminApi.isLockTaskAllowed()
}
