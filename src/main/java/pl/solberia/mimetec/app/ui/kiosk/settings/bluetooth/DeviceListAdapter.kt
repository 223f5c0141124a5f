/*
 * Lists Bluetooth device items, drawing BondedDeviceItem entries with SavedDeviceViewHolder and
 * all others with DeviceViewHolder. Replacing data diffs it against the previous list through
 * DeviceDiffCallback and dispatches granular updates to the RecyclerView. Row taps reach the
 * DeviceActionListener through each holder.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

import app.binding.RowBluetoothDeviceBinding

internal class DeviceListAdapter(private val listener: DeviceActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * The delegate stores the value before afterChange runs, so counts read during dispatch come
   * from the new list.
   */
  var data: List<BluetoothDeviceItem> by DeviceDataProperty(
      emptyList(),
      this
  )

  class DeviceDataProperty(
      initialValue: List<BluetoothDeviceItem>,
      private val adapter: DeviceListAdapter,
  ) :
      ObservableProperty<List<BluetoothDeviceItem>>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: List<BluetoothDeviceItem>, newValue: List<BluetoothDeviceItem>) {
      val diffCallback = DeviceDiffCallback(oldValue, newValue)
      val diffResult = DiffUtil.calculateDiff(diffCallback)
      diffResult.dispatchUpdatesTo(adapter)
    }
  }

  override fun getItemCount() = data.size

  /**
   * Type 1 selects SavedDeviceViewHolder in onCreateViewHolder; every other item gets type 2 and a
   * plain DeviceViewHolder.
   */
  override fun getItemViewType(position: Int) = when (data[position]) {
    is BondedDeviceItem -> 1
    else -> 2
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as DeviceViewHolder).bind(data[position])
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
      when (viewType) {
        1 -> SavedDeviceViewHolder(RowBluetoothDeviceBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView), listener)
        else -> DeviceViewHolder(RowBluetoothDeviceBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView), listener)
      }
}
