/*
 * Tells DiffUtil how an old and a new device-item list relate; both list adapters use it whenever
 * their data is replaced.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth

import androidx.recyclerview.widget.DiffUtil

class DeviceDiffCallback(
    private val oldList: List<BluetoothDeviceItem>,
    private val newList: List<BluetoothDeviceItem>
) : DiffUtil.Callback() {

  override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    val oldItem: BluetoothDeviceItem = oldList[oldItemPosition]
    val newItem: BluetoothDeviceItem = newList[newItemPosition]
    return oldItem::class == newItem::class &&
        oldItem.device.address == newItem.device.address &&
        oldItem.device.name == newItem.device.name &&
        oldItem.device.bondState == newItem.device.bondState
  }

  override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
    // Uses ==, which for the item classes shown is reference identity, so a newly built wrapper
    // for the same device counts as a new entry.
    return oldList[oldItemPosition] == newList[newItemPosition]
  }

  override fun getOldListSize() = oldList.size

  override fun getNewListSize() = newList.size
}
