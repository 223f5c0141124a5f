package app.device.state

import pl.solberia.mimetec.core.shared.common.data.model.mtp.Status
import pl.solberia.mimetec.core.shared.common.data.model.mtp.WifiMtpStatus

/**
 * Last known status of each MTP check (the MTP status DAO), each read with a getter and written
 * with a matching setter.
 */
interface StatusHolder {
    fun getAdbStatus(): Status
    fun setAdbStatus(status: Status)
    fun getKnoxWarrantyStatus(): Status
    fun setKnoxWarrantyStatus(status: Status)
    fun getSeLinuxStatus(): Status
    fun setSeLinuxStatus(status: Status)
    fun getEncryptionStatus(): Status
    fun setEncryptionStatus(status: Status)
    fun getBlueBorneStatus(): Status
    fun setBlueBorneStatus(status: Status)
    fun getDevelopmentModeStatus(): Status
    fun setDevelopmentModeStatus(status: Status)
    fun getWifiStatus(): WifiMtpStatus
    fun setWifiStatus(status: WifiMtpStatus)
    fun getPasswordStatus(): Status
    /**
     * Shares its type with the Wi-Fi status but is the rogue access point check, with its own setter.
     */
    fun getRogueApStatus(): WifiMtpStatus
    fun setRogueApStatus(status: WifiMtpStatus)

    fun setPasswordStatus(status: Status)
    fun getMockLocationStatus(): Status
    fun setMockLocationStatus(status: Status)
    fun reset()
}
