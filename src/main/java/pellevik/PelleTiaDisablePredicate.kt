/*
 * RxJava Predicate that lets through only the LOST_MODE_DISABLE event of PublishEventBus and
 * rejects every other event.
 */
package pellevik

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

internal object PelleTiaDisablePredicate: Predicate<PublishEventBus.Event> {
    override fun test(param: PublishEventBus.Event): Boolean =
        param == PublishEventBus.Event.LOST_MODE_DISABLE
}
