/*
 * Rx action that posts OFF to the view model's state. Because it uses postValue, it may run off
 * the main thread.
 */
package pl.solberia.mimetec.app.ui.kiosk

import io.reactivex.rxjava3.functions.Action

internal class KioskOffAction(
  private val viewModel: KioskViewModel
) : Action {

  override fun run() {
    viewModel.stateData.postValue(KioskState.OFF)
  }
}
