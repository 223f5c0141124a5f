/*
 * Splits the view model's devices into the scan list and the connected list, keeping their order,
 * as an RxJava Action.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth

import io.reactivex.rxjava3.functions.Action

class UpdateDeviceListRunnable(private val viewModel: BluetoothDevicesViewModel) : Action {

  override fun run() {
    viewModel.apply {
      deviceItems.value = devices.filter { it !is ConnectedDevice }
      connectedItems.value = devices.filterIsInstance<ConnectedDevice>()
    }
  }
}
