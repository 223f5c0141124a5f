/*
 * Rx Action whose behaviour depends on kind. Kind 0 treats the payload as the presenter: it
 * disables the component, stops and clears application state, limits lock task packages to two and
 * resets permissions. Any other kind treats the payload as a SimSlotsSender and removes its repo
 * entry.
 */
package pl.solberia.mimetec.app.ui.enroll.antifraud

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Action
import app.lorberen.SimSlotsSender

class TaskRunnable(
  val kind: Int,
  val payload: Any
) : Action {
  override fun run() {
    when (kind) {
      0 -> {
        (payload as AntiFraudEnrollPresenter).run {
          // The deferred completable is built but never subscribed
          Completable.defer(EnrollCompletableSupplier(0, this))
          componentApi.setEnabled(false)
          applicationsPort.run {
            getApplicationState().stop()
            getApplicationState().clear()
          }
          lockTaskApi.setLockTaskPackages(listOf("com.android.settings", "com.samsung.android.app.telephonyui"))
          permissionApi.resetPermissions()
        }
      }
      else -> {
        (payload as SimSlotsSender).run {
          repo.remove()
        }
      }
    }
  }
}
