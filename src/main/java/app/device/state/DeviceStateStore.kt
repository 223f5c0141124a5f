package app.device.state

import profile.MtpProfileDto as OnInitializeMtpProfileRespMtpDto
import profile.MtpProfileDto
import profile.ReactionConfig
import profile.ReactionConfigWithNetworks
import profile.ReactionConfigWithRecipients
import profile.ReactionConfigWithValues

/**
 * One reaction config per area; profile, deviceConfig and deviceInfo use richer types carrying
 * networks, recipients or values.
 */
interface DeviceStateStore {
    fun getConnection(): ReactionConfig?
    fun getSelinuxConfig(): ReactionConfig?
    fun getHeartbeat(): ReactionConfig?
    fun getSchedule(): ReactionConfig?
    fun getContent(): ReactionConfig?
    fun getApplications(): ReactionConfig?
    fun getCertificates(): ReactionConfig?
    fun getProfile(): ReactionConfigWithNetworks?
    fun getPolicies(): ReactionConfig?
    fun getPolicy(): ReactionConfig?
    fun getDeviceConfig(): ReactionConfigWithRecipients?
    fun getSettings(): ReactionConfig?
    fun getDeviceInfo(): ReactionConfigWithValues?
    fun getNetwork(): ReactionConfig?
    fun getRestrictions(): ReactionConfig?
    fun isEnabled(): Boolean
    fun getKiosk(): ReactionConfig?
    fun getSecurity(): ReactionConfig?

    fun setLicense(license: MtpProfileDto)
    /**
     * Clears the stored state.
     */
    fun reset()
}
