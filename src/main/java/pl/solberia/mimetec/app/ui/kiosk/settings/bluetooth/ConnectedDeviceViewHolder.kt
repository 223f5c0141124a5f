/*
 * Holds one connected-device card's binding plus the listener its unpair button reports to.
 */
package pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth

import androidx.recyclerview.widget.RecyclerView

import app.binding.ActionCardBinding

class ConnectedDeviceViewHolder(val binding: ActionCardBinding, val listener: DeviceActionListener) : RecyclerView.ViewHolder(binding.root)
