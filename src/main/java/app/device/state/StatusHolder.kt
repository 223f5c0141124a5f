package app.device.state

import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.core.shared.common.data.model.mtp.WifiMtpStatus

/**
 * Last known status per radio or interface, each read with a property and written with a matching
 * setter.
 */
interface StatusHolder {
    fun getWifiStatus(): Status
    fun setWifiStatus(status: Status)
    fun getBluetoothStatus(): Status
    fun setBluetoothStatus(status: Status)
    fun getCellularStatus(): Status
    fun setCellularStatus(cellular: Status)
    fun getGpsStatus(): Status
    fun setGpsStatus(gps: Status)
    fun getUsbStatus(): Status
    fun setUsbStatus(usb: Status)
    fun getNfcStatus(): Status
    fun setNfcStatus(nfc: Status)
    fun getWifiMtpStatus(): WifiMtpStatus
    fun setWifiMtpStatus(wifi: WifiMtpStatus)
    fun getMtpStatus(): Status
    /**
     * Shares its type with wifiMtpStatus but is a separate property with its own setter.
     */
    fun getWifiMtpState(): WifiMtpStatus
    fun setWifiMtpState(state: WifiMtpStatus)

    fun setMtpStatus(bluetooth: Status)
    fun getStatus(): Status
    fun setStatus(status: Status)
    fun reset()
}
