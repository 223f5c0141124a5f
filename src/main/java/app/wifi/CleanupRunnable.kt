/*
 * Performs one step chosen by kind: kind 0 turns Wi-Fi on, kind 1 initializes the applications
 * API, and any other kind switches on kiosk mode and locking through the Knox admin actions.
 */
package app.wifi

import io.reactivex.rxjava3.functions.Action
import pl.solberia.mimetec.core.shared.common.data.exception.ApiNotAvailableException
import pl.solberia.mimetec.domain.application.restriction.del.knox.DelKnox
import mms.KnoxApiHolder

class CleanupRunnable(private val kind: Int,
                      private val controller: Any) : Action {
  @Throws(ApiNotAvailableException::class)
  override fun run() {
    when(kind) {
      0 -> (controller as WifiService).enableWifi()
      1 -> (controller as DelKnox).applicationsPort.initializeApi()
      else -> (controller as KnoxApiHolder).knoxApi.getAdminActions().apply {
        setKioskMode(true)
        setLocked(true)
      }
    }
  }
}
