/*
 * Runs one of three actions chosen by kind. Kind 0 completes an emitter, kind 1 clears the
 * password through the gateway's admin API, and any other value enables Bluetooth through Knox
 * feature toggles.
 */
package pl.solberia.mimetec.domain.enroll

import devicepolicy.wipe.KnoxWipeAction
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.functions.Action
import app.pritalio.PritaLioLocalGateway as PritaLioGateway

class CompletionRunnable (
  val kind: Int,
  val target: Any
) : Action {

  @Throws(Throwable::class)
  override fun run() {
    // target must match the kind; a mismatched type throws ClassCastException when the action
    // runs.
    when (kind) {
      0 -> (target as ObservableEmitter<*>).onComplete()
      1 -> (target as PritaLioGateway).adminApi.passwordApi.clear()
      else -> (target as KnoxWipeAction).knoxApi.getFeatureToggles().applyBluetooth(true)
    }
  }
}
