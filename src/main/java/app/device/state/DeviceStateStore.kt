package app.device.state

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
    val connection: ReactionConfig
    val location: ReactionConfig
    val heartbeat: ReactionConfig
    val schedule: ReactionConfig
    val content: ReactionConfig
    val applications: ReactionConfig
    val certificates: ReactionConfig
    val profile: ReactionConfigWithNetworks
    val policies: ReactionConfig
    val policy: ReactionConfig
    val deviceConfig: ReactionConfigWithRecipients
    val settings: ReactionConfig
    val deviceInfo: ReactionConfigWithValues
    val network: ReactionConfig
    val restrictions: ReactionConfig
    val isEnabled: Boolean
    val kiosk: ReactionConfig
    val security: ReactionConfig

    fun setLicense(license: MtpProfileDto)
    /**
     * Clears the stored state.
     */
    fun reset()
}
