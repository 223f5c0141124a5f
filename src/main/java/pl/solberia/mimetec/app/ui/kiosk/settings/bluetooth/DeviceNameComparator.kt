package pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth

import kotlin.comparisons.compareValues

// Devices with a name come before devices without one
internal class DeviceNameComparator : Comparator<BluetoothDeviceItem> {

  /**
   * false orders before true, so named devices sort first and ties keep their order in a stable
   * sort.
   */
  override fun compare(o1: BluetoothDeviceItem, o2: BluetoothDeviceItem) = compareValues(o1.device.name == null, o2.device.name == null)
}
