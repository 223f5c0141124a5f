/*
 * RxJava Predicate that lets through only the SCREEN_ON event of PublishEventBus.
 */
package pellevik

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

internal object ScreenOnPredicate: Predicate<PublishEventBus.Event> {
    override fun test(param: PublishEventBus.Event): Boolean =
        param == PublishEventBus.Event.SCREEN_ON
}
