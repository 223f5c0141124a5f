/*
 * Reacts to the Bluetooth on/off switch by driving the fragment and its view model. Turning it on
 * retitles the switch, registers receivers, enables the adapter only when the runtime permission
 * needed at this API level is granted, and shows the content. Turning it off unregisters the state
 * receiver, disables Bluetooth, empties both device lists and hides the content.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth

import android.widget.CompoundButton
import androidx.core.view.isVisible

import pl.solberia.mimetec.R
import pl.solberia.mimetec.core.shared.common.data.model.permission.PermissionType
import pl.solberia.mimetec.device.tool.BuildVersion

internal class BluetoothSwitchCheckedListener(private val fragment: KioskBluetoothFragment) : CompoundButton.OnCheckedChangeListener {

  override fun onCheckedChanged(view: CompoundButton, isActive: Boolean) = fragment.run {
    if (isActive) {
      binding!!.onOff.setTitle(R.string.enabled)
      registerReceivers()
      viewModel.apply {
        when {
          // API 31 and up needs the nearby-devices permission and API 29–30 needs location; below
          // that no check is made and the adapter is always enabled.
          when {
            BuildVersion.isAtLeastApi31() -> permissionApi.isPermissionGranted(PermissionType.NEARBY_DEVICES)
            BuildVersion.isAtLeastApi29() -> permissionApi.isPermissionGranted(PermissionType.LOCATION)
            else -> true
          } -> bluetoothApi.getAdapter()?.enable()
        }
      }
      binding!!.contentLayout.isVisible = true
    } else {
      binding!!.onOff.setTitle(R.string.disabled)
      try {
        requireContext().unregisterReceiver(stateReceiver)
      } catch (ex: Exception) {
        // the receiver may not be registered
      }
      viewModel.apply {
        bluetoothApi.disable()
        devices.clear()
        connectedItems.value = emptyList()
        deviceItems.value = emptyList()
      }
      binding!!.contentLayout.isVisible = false
    }
  }
}
