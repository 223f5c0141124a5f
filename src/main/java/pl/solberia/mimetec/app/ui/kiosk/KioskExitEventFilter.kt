/*
 * Lets through only the two bus events that end kiosk mode, disabling it or removing its profile,
 * and rejects every other event.
 */
package pl.solberia.mimetec.app.ui.kiosk

import io.reactivex.rxjava3.functions.Predicate
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

internal object KioskExitEventFilter : Predicate<PublishEventBus.Event> {

  override fun test(event: PublishEventBus.Event): Boolean = when (event) {
    PublishEventBus.Event.KIOSK_MODE_DISABLE,
    PublishEventBus.Event.KIOSK_PROFILE_REMOVE -> true

    else -> false
  }
}
