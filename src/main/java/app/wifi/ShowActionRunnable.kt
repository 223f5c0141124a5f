/*
 * Kind 0 unregisters the Wi-Fi broadcast receiver. Any other kind reads the license repository and
 * posts a cancel event for the SHOW action only when the license is not enabled.
 */
package app.wifi

import pl.solberia.mimetec.domain.eventbus.Action
import app.eventbus2.ActionEvent
import app.eventbus2.ActionCancelEvent
import app.license.LicenseActivationImpl

class ShowActionRunnable(private val kind: Int,
                         private val controller: Any) : io.reactivex.rxjava3.functions.Action {
  override fun run() {
    when(kind) {
      0 -> (controller as WifiService).broadcastApi.unregisterWifiReceiver()
      else -> with(controller as LicenseActivationImpl) {
        with(licenseRepo.isEnabled) {
          if (!this) eventBus.post(ActionCancelEvent(Action.SHOW))
        }
      }
    }
  }
}
