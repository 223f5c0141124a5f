/*
 * Shows connected Bluetooth devices as cards, each with an unpair button that reports to a
 * DeviceActionListener. Assigning a new list to data runs a DiffUtil pass against the previous
 * list, so the RecyclerView gets granular insert, remove and change notifications instead of a
 * full refresh. View holders are built by finding each required child in the inflated row by hand
 * and failing on the first one that is absent.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

import app.binding.ActionCardBinding
import ui.listeners.setDebouncedClickListener
import pl.solberia.mimetec.R
import androidx.viewbinding.ViewBindings

internal class ConnectedDeviceListAdapter(private val listener: DeviceActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  /**
   * The delegate stores the new list before afterChange runs, so getItemCount already reports the
   * new size while updates are dispatched.
   */
  var data: List<BluetoothDeviceItem> by ConnectedDeviceDataProperty(
      emptyList(),
      this
  )

  class ConnectedDeviceDataProperty(
      initialValue: List<BluetoothDeviceItem>,
      private val adapter: ConnectedDeviceListAdapter,
  ) :
      ObservableProperty<List<BluetoothDeviceItem>>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: List<BluetoothDeviceItem>, newValue: List<BluetoothDeviceItem>) {
      val diffCallback = DeviceDiffCallback(oldValue, newValue)
      val diffResult = DiffUtil.calculateDiff(diffCallback)
      diffResult.dispatchUpdatesTo(adapter)
    }
  }

  override fun getItemCount() = data.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Every item here must be a ConnectedDevice; any other subclass throws ClassCastException at
    // bind time.
    val viewHolder = holder as ConnectedDeviceViewHolder
    val item = data[position] as ConnectedDevice
    viewHolder.binding.apply {
      // A device with no name falls back to its hardware address.
      subtitleText.text = item.device.name ?: item.device.address
      titleText.setText(R.string.bluetooth_connected)
      // The listener is set again on each bind so a recycled card unpairs the item it now shows.
      actionButton.setDebouncedClickListener { viewHolder.listener.onUnpairClicked(item) }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConnectedDeviceViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.row_bluetooth_connected_device, parent, false)
    // Id of the view reported when a required child is missing from the layout
    var missingId = R.id.description
    // Each step sets missingId before its lookup, so the thrown message names the first absent
    // child in this order.
    val description = ViewBindings.findChildViewById<TextView>(view, R.id.description)
    if (description != null) {
      missingId = R.id.descriptionBottomGuideline
      if (ViewBindings.findChildViewById<Guideline>(view, R.id.descriptionBottomGuideline) != null) {
        missingId = R.id.image
        if (ViewBindings.findChildViewById<ImageView>(view, R.id.image) != null) {
          missingId = R.id.title
          val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
          if (title != null) {
            missingId = R.id.titleBottomGuideline
            if (ViewBindings.findChildViewById<Guideline>(view, R.id.titleBottomGuideline) != null) {
              missingId = R.id.titleStartGuideline
              if (ViewBindings.findChildViewById<Guideline>(view, R.id.titleStartGuideline) != null) {
                missingId = R.id.unpair
                val unpair = ViewBindings.findChildViewById<MaterialButton>(view, R.id.unpair)
                if (unpair != null) {
                  // Only description, title and unpair are kept; the guidelines and image are
                  // checked for presence but not stored.
                  val binding = ActionCardBinding(view as ConstraintLayout, description, title, unpair)
                  return ConnectedDeviceViewHolder(binding, listener)
                }
              }
            }
          }
        }
      }
    }
    // Reached only when one of the lookups above returned null.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }
}
