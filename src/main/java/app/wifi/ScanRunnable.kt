/*
 * Kind 0 asks the Wi-Fi manager to start a scan and ignores its result; any other kind clears the
 * registration cleaner's application state.
 */
package app.wifi

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.domain.registration.RegistrationCleaner

class ScanRunnable(private val kind: Int,
                   private val controller: Any) : Action {
  override fun run() {
    when(kind) {
      0 -> (controller as WifiService).wifiManager.startScan()
      else -> (controller as RegistrationCleaner).applicationsPort.getApplicationState().clear()
    }
  }
}
