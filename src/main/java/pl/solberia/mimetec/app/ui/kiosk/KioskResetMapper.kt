/*
 * Maps every event it receives, whatever its kind, to a Completable that runs KioskOffAction and
 * sets the state to OFF. The action runs only when the Completable is subscribed.
 */
package pl.solberia.mimetec.app.ui.kiosk

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

internal class KioskResetMapper(
  private val viewModel: KioskViewModel
) : Function<PublishEventBus.Event, Completable> {

  override fun apply(event: PublishEventBus.Event): Completable = Completable.fromAction(KioskOffAction(viewModel))
}
