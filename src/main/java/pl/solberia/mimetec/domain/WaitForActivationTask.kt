/*
 * An Rx Action that registers a second batch of receivers through the owner's BroadcastApi. Each
 * registration goes through the owner's runSafely, so a failure is logged and the later
 * registrations still run.
 */
package pl.solberia.mimetec.domain

import io.reactivex.rxjava3.functions.Action

 class WaitForActivationTask(
     val owner: RegisterReceiversOnAppStarted
 ) : Action {
     override fun run() {
         val broadcastApi = owner.broadcastApi
         owner.runSafely("LocationModeChangeReceiver") { broadcastApi.registerLocationModeReceiver() }
         owner.runSafely("LocationCallReceiver") { broadcastApi.registerLocationCallReceiver() }
         owner.runSafely("BatteryReceiver") { broadcastApi.registerBatteryReceiver() }
         // The data-state receiver registers only when the Knox facade reports activation; the SIM
         // and USB receivers register regardless.
         if (owner.knoxApi.isActivated()) {
             owner.runSafely("AnyDataStateChangeReceiver") { broadcastApi.registerAnyDataStateReceiver() }
         }

         owner.runSafely("SimStateChangeReceiver") { broadcastApi.registerSimStateReceiver() }
         owner.runSafely("UsbConnectionChangeReceiver") { broadcastApi.registerUsbReceiver() }
     }
 }
