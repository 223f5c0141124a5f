/*
 * On every event it receives, sends the kiosk back to LOGIN when the current settings require
 * login. It also clears the state the exit screen would return to. Nothing happens when the
 * settings are unset or do not require login.
 */
package pl.solberia.mimetec.app.ui.kiosk

import io.reactivex.rxjava3.functions.Consumer
import pl.solberia.mimetec.domain.eventbus.PublishEventBus

internal class LoginOnScreenOffConsumer(
  private val viewModel: KioskEventsListener
) : Consumer<PublishEventBus.Event> {

  override fun accept(item: PublishEventBus.Event) {
    viewModel.model.run {
      if (settingsAlias.value?.requireLogin == true) {
        onExitCancelState = null
        stateData.postValue(KioskState.LOGIN)
      }
    }
  }
}
