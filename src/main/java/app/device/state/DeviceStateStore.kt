/*
 * Declares the read side of device-state reaction settings. It has one getter per check, an
 * enabled flag, a setter that takes an MTP profile as the license, and a reset with no arguments.
 */
package app.device.state

import profile.MtpProfileDto as OnInitializeMtpProfileRespMtpDto
import profile.MtpProfileDto
import profile.ReactionConfig
import profile.ReactionConfigWithNetworks
import profile.ReactionConfigWithRecipients
import profile.ReactionConfigWithValues

/**
 * One reaction config per MTP action type (the MTP DAO); rogue AP, device admin and app install use
 * richer types carrying networks, recipients or values.
 */
interface DeviceStateStore {
    /**
     * Every getter's return type is nullable, so callers must handle a missing config for any
     * check.
     */
    fun getRootCriticalConfig(): ReactionConfig?
    fun getSelinuxConfig(): ReactionConfig?
    fun getBlueBorneConfig(): ReactionConfig?
    fun getNoPasswordConfig(): ReactionConfig?
    fun getWifiUnsecureConfig(): ReactionConfig?
    fun getProxyChangedConfig(): ReactionConfig?
    fun getUsbDebugConfig(): ReactionConfig?
    fun getRogueApConfig(): ReactionConfigWithNetworks?
    fun getGatewayChangedConfig(): ReactionConfig?
    fun getKnoxWarrantyBitConfig(): ReactionConfig?
    fun getDeviceConfig(): ReactionConfigWithRecipients?
    fun getDevelopmentModeConfig(): ReactionConfig?
    fun getAppInstallConfig(): ReactionConfigWithValues?
    fun getDnsChangedConfig(): ReactionConfig?
    fun getRootUnsafeConfig(): ReactionConfig?
    fun isEnabled(): Boolean
    fun getDeviceUnencryptedConfig(): ReactionConfig?
    fun getMockLocationConfig(): ReactionConfig?

    fun setLicense(license: MtpProfileDto)
    fun reset()
}
