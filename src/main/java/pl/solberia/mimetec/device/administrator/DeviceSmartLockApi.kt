package pl.solberia.mimetec.device.administrator

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.os.PersistableBundle
import app.policy5.SmartLockApi

/**
 * Implements SmartLockApi on DevicePolicyManager. The smart-lock options are features of the Google
 * trust agent: each setter writes this admin's trust-agent configuration for it, keeping the options
 * set before. The configuration only counts while the keyguard's trust agents are disabled
 * (KEYGUARD_DISABLE_TRUST_AGENTS, which allowUsingSmartLock sets through KeyguardPolicyApi).
 * The setters follow the order in which AndroidSecurityPolicyApi hands the six options on.
 */
class DeviceSmartLockApi(
    private val devicePolicyManager: DevicePolicyManager,
    private val adminComponent: ComponentName
) : SmartLockApi {

    override fun setVoiceUnlockEnabled(enabled: Boolean) = setOption(OPTION_VOICE, enabled)

    override fun setTrustAgentsEnabled(enabled: Boolean) = setOption(OPTION_ON_BODY, enabled)

    override fun setSmartUnlockEnabled(enabled: Boolean) = setOption(OPTION_PLACES, enabled)

    override fun setFaceUnlockEnabled(enabled: Boolean) = setOption(OPTION_FACE, enabled)

    override fun setFingerprintEnabled(enabled: Boolean) = setOption(OPTION_BLUETOOTH, enabled)

    override fun setAutoLockEnabled(enabled: Boolean) = setOption(OPTION_NFC, enabled)

    /** Drops this admin's configuration of the trust agent. */
    override fun clearAll() {
        devicePolicyManager.setTrustAgentConfiguration(adminComponent, TRUST_AGENT, null)
    }

    private fun setOption(option: String, enabled: Boolean) {
        val current = devicePolicyManager.getTrustAgentConfiguration(adminComponent, TRUST_AGENT)?.firstOrNull()
        val configuration = if (current != null) PersistableBundle(current) else PersistableBundle()
        configuration.putBoolean(option, enabled)
        devicePolicyManager.setTrustAgentConfiguration(adminComponent, TRUST_AGENT, configuration)
    }

    private companion object {
        val TRUST_AGENT = ComponentName("com.google.android.gms", "com.google.android.gms.auth.trustagent.GoogleTrustAgent")
        const val OPTION_VOICE = "allowSmartLockVoice"
        const val OPTION_ON_BODY = "allowSmartLockOnBody"
        const val OPTION_PLACES = "allowSmartLockPlaces"
        const val OPTION_FACE = "allowSmartLockFace"
        const val OPTION_BLUETOOTH = "allowSmartLockBluetooth"
        const val OPTION_NFC = "allowSmartLockNfc"
    }
}
