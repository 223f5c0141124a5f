package pl.solberia.mimetec.app.ui.kiosk.settings.bluetooth

// Action created in the view holder's initialize(); passes the device to the holder's listener.
class ConnectedDeviceClickAction(val holder: ConnectedDeviceViewHolder, val device: ConnectedDevice) : () -> Unit {

    override fun invoke() {
        // Reads the holder's listener on each click rather than capturing it at creation.
        holder.listener.onUnpairClicked(device)
    }
}
