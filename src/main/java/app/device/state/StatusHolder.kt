package app.device.state

import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.core.shared.common.data.model.mtp.WifiMtpStatus

/**
 * Last known status per radio or interface, each read with a property and written with a matching
 * setter.
 */
interface StatusHolder {
    val wifiStatus: Status
    fun setWifiStatus(status: Status)
    val bluetoothStatus: Status
    fun setBluetoothStatus(status: Status)
    val cellularStatus: Status
    fun setCellularStatus(cellular: Status)
    val gpsStatus: Status
    fun setGpsStatus(gps: Status)
    val usbStatus: Status
    fun setUsbStatus(usb: Status)
    val nfcStatus: Status
    fun setNfcStatus(nfc: Status)
    val wifiMtpStatus: WifiMtpStatus
    fun setWifiMtpStatus(wifi: WifiMtpStatus)
    val mtpStatus: Status
    /**
     * Shares its type with wifiMtpStatus but is a separate property with its own setter.
     */
    val wifiMtpState: WifiMtpStatus
    fun setWifiMtpState(state: WifiMtpStatus)

    fun setMtpStatus(bluetooth: Status)
    val status: Status
    fun setStatus(status: Status)
    fun reset()
}
