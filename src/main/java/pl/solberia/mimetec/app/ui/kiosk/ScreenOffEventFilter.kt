/*
 * Predicate that passes only SCREEN_OFF events from the event bus and rejects all others.
 */
package pl.solberia.mimetec.app.ui.kiosk

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

internal object ScreenOffEventFilter : Predicate<PublishEventBus.Event> {

  override fun test(event: PublishEventBus.Event): Boolean = event == PublishEventBus.Event.SCREEN_OFF
}
